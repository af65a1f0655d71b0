package com.evvefen.sdk.mvp

/**
 * Marker base for models. It has no members, so subclasses hold all state, and
 * EvveFenBasePresenter.createModel must return one.
 */
abstract class EvveFenBaseModel {

}
