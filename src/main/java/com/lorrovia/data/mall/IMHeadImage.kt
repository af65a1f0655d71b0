package com.lorrovia.data.mall

/**
 * The answer of an image upload: where the image now is.
 */
class IMHeadImage {
    var url: Url = Url()

    class Url {
        var readPath: String = ""
    }
}
