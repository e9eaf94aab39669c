package takenumber.adapter

import com.chad.library.adapter.base.BaseBinderAdapter
import f4.k_2

/**
 * Rows are rendered by item binders added to this adapter rather than by one fixed layout.
 */
class TakeNumberUserAdapter : BaseBinderAdapter(),
    k_2
