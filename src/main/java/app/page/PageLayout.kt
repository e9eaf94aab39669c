/*
 * Assembles a page's root view. With no app bar and no state view, the root is the content view
 * itself. Otherwise a PageLayoutBinding container holds the app bar pinned to the top, the content
 * filling the rest, and the state view over the content. Each child is added, given an id if it
 * has none, then constrained by cloning the container's current ConstraintSet and applying it
 * back, so earlier children keep their constraints. The app bar is placed first because the
 * content's top refers to its id, and the content comes before the state view for the same reason.
 */
package app.page

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import androidx.constraintlayout.widget.ConstraintSet
import androidx.constraintlayout.widget.ConstraintSet.MATCH_CONSTRAINT
import androidx.constraintlayout.widget.ConstraintSet.PARENT_ID
import androidx.constraintlayout.widget.ConstraintSet.WRAP_CONTENT
import app.binding2.PageLayoutBinding

class PageLayout(
    context: Context,
    layoutView: View, appBarView: View? = null,
    pageStateView: PageStateView? = null
) {

    /**
     * Set once in init: either layoutView itself or the inflated binding's root.
     */
    var rootView: View

    init {
        if (appBarView == null && pageStateView == null) {
            rootView = layoutView
        } else {
            val pageLayoutBinding = PageLayoutBinding.inflate(LayoutInflater.from(context))
            rootView = pageLayoutBinding.root

            // for AppBar 因为某些页面是没有AppBar的
            val setAppBarConstraintSet: (View?) -> Int = { appBarView: View? ->
                var id = -1
                if (appBarView != null) {
                    // ConstraintSet addresses views by id, so a view without one gets a generated
                    // id before it is constrained.
                    if (appBarView.id == View.NO_ID) {
                        appBarView.id = View.generateViewId()
                    }
                    id = appBarView.id
                    pageLayoutBinding.container.addView(appBarView)

                    val appBarConstraintSet = ConstraintSet()
                    appBarConstraintSet.clone(pageLayoutBinding.container)

                    appBarConstraintSet.constrainWidth(appBarView.id, MATCH_CONSTRAINT)
                    // Width spans the parent between its left and right edges; height follows the
                    // app bar's own content.
                    appBarConstraintSet.constrainHeight(appBarView.id, WRAP_CONTENT)

                    // appBarView
                    appBarConstraintSet.apply {
                        connect(appBarView.id, ConstraintSet.RIGHT, PARENT_ID, ConstraintSet.RIGHT)
                        connect(appBarView.id, ConstraintSet.LEFT, PARENT_ID, ConstraintSet.LEFT)
                        connect(appBarView.id, ConstraintSet.TOP, PARENT_ID, ConstraintSet.TOP)
                    }

                    appBarConstraintSet.applyTo(pageLayoutBinding.container)
                }
                id
            }

            // for 主内容
            val setLayoutViewConstraintSet: (Int) -> Unit = { topStartId ->
                if (layoutView.id == View.NO_ID) {
                    layoutView.id = View.generateViewId()
                }
                pageLayoutBinding.container.addView(layoutView)
                val layoutViewConstraintSet = ConstraintSet()
                layoutViewConstraintSet.clone(pageLayoutBinding.container)

                layoutViewConstraintSet.apply {
                    constrainWidth(layoutView.id, MATCH_CONSTRAINT)
                    constrainHeight(layoutView.id, MATCH_CONSTRAINT)

                    connect(layoutView.id, ConstraintSet.END, PARENT_ID, ConstraintSet.END)
                    connect(layoutView.id, ConstraintSet.START, PARENT_ID, ConstraintSet.START)
                    connect(layoutView.id, ConstraintSet.BOTTOM, PARENT_ID, ConstraintSet.BOTTOM)
                    // Content runs from below the app bar, or from the parent's top when there is
                    // none, down to the parent's bottom.
                    if (topStartId != -1) {
                        connect(layoutView.id, ConstraintSet.TOP, topStartId, ConstraintSet.BOTTOM)

                    } else {
                        connect(layoutView.id, ConstraintSet.TOP, PARENT_ID, ConstraintSet.TOP)
                    }
                }
                layoutViewConstraintSet.applyTo(pageLayoutBinding.container)
            }

            // myId is the app bar's id, or -1 when appBarView is null; for example, a page with
            // only a state view gets -1, so its content starts at the parent's top.
            val myId = setAppBarConstraintSet(appBarView)
            setLayoutViewConstraintSet(myId)

            // for StateView
            pageStateView?.let {
                // Added after the content, so it comes later in child order and is drawn over it.
                val contentView = it.contentView
                if (contentView.id == View.NO_ID) {
                    contentView.id = View.generateViewId()
                }
                pageLayoutBinding.container.addView(contentView)

                val layoutStateViewSet = ConstraintSet()
                layoutStateViewSet.clone(pageLayoutBinding.container)

                layoutStateViewSet.apply {
                    constrainWidth(contentView.id, MATCH_CONSTRAINT)
                    constrainHeight(contentView.id, MATCH_CONSTRAINT)

                    connect(contentView.id, ConstraintSet.END, PARENT_ID, ConstraintSet.END)
                    connect(contentView.id, ConstraintSet.START, PARENT_ID, ConstraintSet.START)
                    connect(contentView.id, ConstraintSet.BOTTOM, PARENT_ID, ConstraintSet.BOTTOM)
                    // The top aligns with the content's top, not the parent's, so the app bar
                    // stays visible while the state view covers only the content area.
                    connect(
                        contentView.id, ConstraintSet.TOP, layoutView.id,
                        ConstraintSet.TOP
                    )
                }
                layoutStateViewSet.applyTo(pageLayoutBinding.container)
            }
        }
    }
}
