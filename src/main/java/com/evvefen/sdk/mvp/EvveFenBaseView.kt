/*
 * Marker interface with no members that serves as the presenter's view type bound.
 */
package com.evvefen.sdk.mvp

interface EvveFenBaseView {

}
