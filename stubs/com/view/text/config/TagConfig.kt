/* Stand-in for the text-tag library com.view.text, which no registry serves. */
package com.view.text.config

import android.graphics.Color

/** The look of a tag put in front of a text: its words, colours, corner radius and padding (px). */
class TagConfig(var type: Type) {
    var text: String? = null
    var textColor: Int = Color.WHITE
    var textSize: Float? = null
    var backgroundColor: Int = Color.GRAY
    var radius: Float = 0f
    var leftPadding: Int = 8
    var rightPadding: Int = 8
    var marginRight: Int = 8
}
