/*
 * An empty model type; all of its behavior comes from EvveFenBaseModel.
 */
package com.evvefen.sdk.model

import com.evvefen.sdk.mvp.EvveFenBaseModel

class CommentVideoModel : EvveFenBaseModel()
