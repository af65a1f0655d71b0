/*
 * Holds one text entry with an int status and showEyes and eyesType settings; both secondary
 * constructors set status to 0.
 */
package com.lorrovia.data.app.power

class AttenuationItem(var content: String,
                      var status:Int) {

    var showEyes = false

    var eyesType = 0

    constructor(content: String) : this(content, 0)

    constructor(content: String, showEyes: Boolean , eyesType:Int) :this(content){
        this.showEyes = showEyes
        this.eyesType = eyesType
    }

}
