/*
 * Holds one mutable download URL, an empty string until assigned.
 */
package com.lorrovia.data.app

class DownloadInfo {
    var downloadUrl: String = ""
}
