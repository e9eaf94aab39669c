/*
 * Multi-type binder adapter that also takes load-more support from LoadMoreModule.
 */
package takenumber.adapter

import com.chad.library.adapter.base.BaseBinderAdapter
import com.chad.library.adapter.base.module.LoadMoreModule

class TakeNumberUserAdapter : BaseBinderAdapter(),
    LoadMoreModule
