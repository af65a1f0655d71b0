/*
 * Marker interface with no members that bounds the presenter's view type.
 */
package com.lannotor.video.common.mvp

interface LiveBaseView {

}
