package com.lorrovia.data.mall

/**
 * The answer of selectTextualContent; the callers read nothing from it.
 */
class TextualContentBean {
}
