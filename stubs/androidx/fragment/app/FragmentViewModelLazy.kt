// Stands in for activityViewModels of androidx.fragment:fragment-ktx, which can't be had here (it needs activity-ktx 1.2.4, which is not served).
package androidx.fragment.app

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelLazy
import androidx.lifecycle.ViewModelProvider

/**
 * The view model [VM] of this fragment's activity (shared by the activity and its fragments),
 * made on first use by [factoryProducer]'s factory or else the activity's default one.
 */
inline fun <reified VM : ViewModel> Fragment.activityViewModels(
    noinline factoryProducer: (() -> ViewModelProvider.Factory)? = null
): Lazy<VM> = ViewModelLazy(
    VM::class,
    { requireActivity().viewModelStore },
    factoryProducer ?: { requireActivity().defaultViewModelProviderFactory }
)
