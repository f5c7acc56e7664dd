// Stands in for androidx.activity:activity-ktx's ActivityViewModelLazy.kt (activity-ktx 1.2.4, the
// version that matches activity 1.2.4, is not served): `by viewModels()` in a ComponentActivity.
package androidx.activity

import androidx.annotation.MainThread
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelLazy
import androidx.lifecycle.ViewModelProvider

/** The activity's view model of class [VM], made on first use by [factoryProducer] or the activity's default factory. */
@MainThread
inline fun <reified VM : ViewModel> ComponentActivity.viewModels(
    noinline factoryProducer: (() -> ViewModelProvider.Factory)? = null,
): Lazy<VM> {
    val factoryPromise = factoryProducer ?: { defaultViewModelProviderFactory }
    return ViewModelLazy(VM::class, { viewModelStore }, factoryPromise)
}
