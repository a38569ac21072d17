package com.dalnobex.event.utils

fun MultiStateView.showLoader() {
    setViewState(MultiStateView.VIEW_STATE_LOADING)
}

fun MultiStateView.showContent() {
    setViewState(MultiStateView.VIEW_STATE_CONTENT)
}

fun MultiStateView.showError() {
    setViewState(MultiStateView.VIEW_STATE_ERROR)
}

/**
 * Null-tolerant forms for Java callers; a null view is ignored.
 */
@JvmName("showLoaderOf")
fun showLoader(multiStateView: MultiStateView?) {
    multiStateView?.showLoader()
}

@JvmName("showContentOf")
fun showContent(multiStateView: MultiStateView?) {
    multiStateView?.showContent()
}

/** Colours the loading view's progress bar. */
fun MultiStateView.loadingLoaderTint(color: Int) {
    MultiStateSingleTon.loadingLoaderTint(this, color)
}

/**
 * Java callers use this name; the view must not be null here.
 */
@JvmName("loadingLoaderTintOf")
fun loadingLoaderTint(multiStateView: MultiStateView, color: Int) {
    multiStateView.loadingLoaderTint(color)
}

/**
 * Fills the empty view: the icon (its path of the given name, or "vector_icon", in the colour),
 * the title and the subtitle (hidden when null).
 */
fun setEmptySateWithConstraint(
    multiStateView: MultiStateView,
    drawable: Int,
    color: Int,
    pathName: String?,
    title: String,
    subTitle: String?
) {
    MultiStateSingleTon.setEmptySate(multiStateView, drawable, color, pathName ?: "vector_icon", title, subTitle)
}
