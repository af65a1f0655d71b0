/* Stand-in for the text-tag library com.view.text, which no registry serves. */
package com.view.text.config

/** What a tag shows. */
enum class Type {
    TEXT, IMAGE, TEXT_IMAGE
}
