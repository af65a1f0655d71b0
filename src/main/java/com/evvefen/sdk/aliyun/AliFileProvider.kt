/*
 * Subclasses FileProvider with no changes, so all provider behaviour is inherited.
 */
package com.evvefen.sdk.aliyun

import androidx.core.content.FileProvider

class AliFileProvider : FileProvider() {
}
