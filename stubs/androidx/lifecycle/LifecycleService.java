// Stands in for lifecycle-service's LifecycleService (not on the class path): a Service that is a LifecycleOwner.
package androidx.lifecycle;

/**
 * Unlike lifecycle-service's class, this one leaves getLifecycle to subclasses and dispatches no
 * lifecycle events.
 */
public abstract class LifecycleService extends android.app.Service implements LifecycleOwner {
}
