/*
 * Lets a Kotlin one-argument function act as an androidx LiveData Observer while still exposing
 * that function through FunctionAdapter. The int kind, fixed at construction, selects one of 25
 * branches in each of equals, hashCode, getFunctionDelegate and onChanged. Any kind above 23 or
 * below 0 falls to the default branch. Every branch does the same work and differs only in the
 * type the delegate is cast to. onChanged forwards each value to the delegate's invoke, and
 * equality and hashing come from the delegate, so two wrappers around equal functions compare
 * equal.
 */
package com.solrenix.film.callback;

import kotlin.jvm.functions.Function1;
import kotlin.Function;
import kotlin.jvm.internal.FunctionAdapter;
import androidx.lifecycle.Observer;
import com.detail.EpisodeObserver;
import com.detail.PlayerObserver;
import com.ixleza.CallbackDispatcher;
import com.lornetra.CallbackLambda;
import com.ixleza.ClickDispatchLambda;
import com.state.StateObserver;
import com.state.DataObserver;
import com.obvara.EventObserver;
import com.obvara.ClickObserver;
import com.obvara.ResultObserver;
import com.actions.ActionObserver;
import com.handlers.ListObserver;
import com.handlers.PageObserver;
import com.handlers.LoadObserver;

/**
 * Adapts a Function1 to Observer. Kind picks the cast that every method applies to the
 * delegate. A delegate that does not match its kind's type throws ClassCastException.
 */
public final class DelegatingWrapper implements Observer, FunctionAdapter {
    /**
     * Selects the branch in every method and never changes after construction. Any value outside 0
     * to 23 uses the TaskObserver branch.
     */
    public final int kind;
    /**
     * Declared as Function, but both constructors take a Function1, so every stored delegate is
     * one. It is handed back by getFunctionDelegate and compared in equals.
     */
    public final Function delegate;

    /**
     * Stores the delegate without checking it against kind, so a mismatch surfaces only later,
     * when one of the methods casts it.
     */
    public DelegatingWrapper(Function1 delegate, int kind) {
        this.kind = kind;
        this.delegate = delegate;
    }

    /**
     * This constructor always sets kind 11. The delegate must be a kotlin.jvm.internal.Lambda, or the cast here
     * fails at construction.
     */
    public DelegatingWrapper(Function1 delegate) {
        this.kind = 11;
        this.delegate = (kotlin.jvm.internal.Lambda)delegate;
    }


    /**
     * Compares this wrapper's delegate with the other object's getFunctionDelegate result, not
     * with the other object itself. Kind is not compared, so wrappers of kinds 16, 20 and 21 that
     * hold the same CallbackDispatcher are equal. Both instanceof tests come first and && stops at
     * the first false one, so a non-matching argument returns false before any cast runs.
     */
    @Override
    public final boolean equals(Object p0) {
        switch (this.kind) {
            case 0:
                // The other object must be both an Observer and a FunctionAdapter. A plain
                // Observer is never equal to this wrapper, even if it holds the same
                // function.
                return p0 instanceof Observer && p0 instanceof FunctionAdapter
                        && ((DetailResultObserver)this.delegate).equals(((FunctionAdapter)p0).getFunctionDelegate());
            case 1:
                return p0 instanceof Observer && p0 instanceof FunctionAdapter
                        && ((DetailStateObserver)this.delegate).equals(((FunctionAdapter)p0).getFunctionDelegate());
            case 2:
                return p0 instanceof Observer && p0 instanceof FunctionAdapter
                        && ((TgShareHandler)this.delegate).equals(((FunctionAdapter)p0).getFunctionDelegate());
            case 3:
                return p0 instanceof Observer && p0 instanceof FunctionAdapter
                        && ((DetailEventObserver)this.delegate).equals(((FunctionAdapter)p0).getFunctionDelegate());
            case 4:
                return p0 instanceof Observer && p0 instanceof FunctionAdapter
                        && ((StateObserver)this.delegate).equals(((FunctionAdapter)p0).getFunctionDelegate());
            case 5:
                return p0 instanceof Observer && p0 instanceof FunctionAdapter
                        && ((DataObserver)this.delegate).equals(((FunctionAdapter)p0).getFunctionDelegate());
            case 6:
                return p0 instanceof Observer && p0 instanceof FunctionAdapter
                        && ((PlayerObserver)this.delegate).equals(((FunctionAdapter)p0).getFunctionDelegate());
            case 7:
                return p0 instanceof Observer && p0 instanceof FunctionAdapter
                        && ((EpisodeObserver)this.delegate).equals(((FunctionAdapter)p0).getFunctionDelegate());
            case 8:
                return p0 instanceof Observer && p0 instanceof FunctionAdapter
                        && ((EventObserver)this.delegate).equals(((FunctionAdapter)p0).getFunctionDelegate());
            case 9:
                return p0 instanceof Observer && p0 instanceof FunctionAdapter
                        && ((ClickObserver)this.delegate).equals(((FunctionAdapter)p0).getFunctionDelegate());
            case 10:
                return p0 instanceof Observer && p0 instanceof FunctionAdapter
                        && ((ResultObserver)this.delegate).equals(((FunctionAdapter)p0).getFunctionDelegate());
            // Kind 11 is the value the one-argument constructor sets, so this cast repeats the
            // Lambda check that constructor already passed.
            case 11:
                return p0 instanceof Observer && p0 instanceof FunctionAdapter
                        && ((kotlin.jvm.internal.Lambda)this.delegate).equals(((FunctionAdapter)p0).getFunctionDelegate());
            case 12:
                return p0 instanceof Observer && p0 instanceof FunctionAdapter
                        && ((ActionObserver)this.delegate).equals(((FunctionAdapter)p0).getFunctionDelegate());
            case 13:
                return p0 instanceof Observer && p0 instanceof FunctionAdapter
                        && ((ListObserver)this.delegate).equals(((FunctionAdapter)p0).getFunctionDelegate());
            case 14:
                return p0 instanceof Observer && p0 instanceof FunctionAdapter
                        && ((PageObserver)this.delegate).equals(((FunctionAdapter)p0).getFunctionDelegate());
            case 15:
                return p0 instanceof Observer && p0 instanceof FunctionAdapter
                        && ((LoadObserver)this.delegate).equals(((FunctionAdapter)p0).getFunctionDelegate());
            // Kinds 16, 20 and 21 all cast to CallbackDispatcher and behave the same way in every
            // method of this class.
            case 16:
                return p0 instanceof Observer && p0 instanceof FunctionAdapter
                        && ((CallbackDispatcher)this.delegate).equals(((FunctionAdapter)p0).getFunctionDelegate());
            case 17:
                return p0 instanceof Observer && p0 instanceof FunctionAdapter
                        && ((CallbackLambda)this.delegate).equals(((FunctionAdapter)p0).getFunctionDelegate());
            case 18:
                return p0 instanceof Observer && p0 instanceof FunctionAdapter
                        && ((com.listeners.UpdateObserver)this.delegate).equals(((FunctionAdapter)p0).getFunctionDelegate());
            case 19:
                return p0 instanceof Observer && p0 instanceof FunctionAdapter
                        && ((ClickDispatchLambda) this.delegate).equals(((FunctionAdapter) p0).getFunctionDelegate());
            case 20:
                return p0 instanceof Observer && p0 instanceof FunctionAdapter
                        && ((CallbackDispatcher)this.delegate).equals(((FunctionAdapter)p0).getFunctionDelegate());
            case 21:
                return p0 instanceof Observer && p0 instanceof FunctionAdapter
                        && ((CallbackDispatcher) this.delegate).equals(((FunctionAdapter) p0).getFunctionDelegate());
            case 22:
                return p0 instanceof Observer && p0 instanceof FunctionAdapter
                        && ((com.observers.LiveObserver)this.delegate).equals(((FunctionAdapter)p0).getFunctionDelegate());
            case 23:
                return p0 instanceof Observer && p0 instanceof FunctionAdapter
                        && ((com.observers.FlowObserver)this.delegate).equals(((FunctionAdapter)p0).getFunctionDelegate());
            // Reached for every kind above 23 and every negative kind, not just one value.
            default:
                return p0 instanceof Observer && p0 instanceof FunctionAdapter
                        && ((com.observers.TaskObserver)this.delegate).equals(((FunctionAdapter)p0).getFunctionDelegate());
        }
    }

    /**
     * Returns the delegate's own hash and ignores kind. Two wrappers whose delegates are equal
     * therefore hash alike, matching equals, as long as the delegate types keep the equals and
     * hashCode contract.
     */
    @Override
    public final int hashCode() {
        // Uses the same branch table as equals. A kind whose cast does not fit the delegate throws
        // ClassCastException here instead of returning a hash.
        switch (this.kind) {
            case 0:
                return ((DetailResultObserver)this.delegate).hashCode();
            case 1:
                return ((DetailStateObserver)this.delegate).hashCode();
            case 2:
                return ((TgShareHandler)this.delegate).hashCode();
            case 3:
                return ((DetailEventObserver)this.delegate).hashCode();
            case 4:
                return ((StateObserver)this.delegate).hashCode();
            case 5:
                return ((DataObserver)this.delegate).hashCode();
            case 6:
                return ((PlayerObserver)this.delegate).hashCode();
            case 7:
                return ((EpisodeObserver)this.delegate).hashCode();
            case 8:
                return ((EventObserver)this.delegate).hashCode();
            case 9:
                return ((ClickObserver)this.delegate).hashCode();
            case 10:
                return ((ResultObserver)this.delegate).hashCode();
            case 11:
                return ((kotlin.jvm.internal.Lambda)this.delegate).hashCode();
            case 12:
                return ((ActionObserver)this.delegate).hashCode();
            case 13:
                return ((ListObserver)this.delegate).hashCode();
            case 14:
                return ((PageObserver)this.delegate).hashCode();
            case 15:
                return ((LoadObserver)this.delegate).hashCode();
            case 16:
                return ((CallbackDispatcher)this.delegate).hashCode();
            case 17:
                return ((CallbackLambda)this.delegate).hashCode();
            case 18:
                return ((com.listeners.UpdateObserver)this.delegate).hashCode();
            case 19:
                return ((ClickDispatchLambda)this.delegate).hashCode();
            case 20:
                return ((CallbackDispatcher)this.delegate).hashCode();
            case 21:
                return ((CallbackDispatcher)this.delegate).hashCode();
            case 22:
                return ((com.observers.LiveObserver)this.delegate).hashCode();
            case 23:
                return ((com.observers.FlowObserver)this.delegate).hashCode();
            default:
                return ((com.observers.TaskObserver)this.delegate).hashCode();
        }
    }

    /**
     * Returns the stored delegate object itself. equals relies on this method on the other side of
     * a comparison, so a wrapper's identity is its delegate's identity.
     */
    @Override
    public final Function1 getFunctionDelegate() {
        switch (this.kind) {
            case 0:
                return (DetailResultObserver)this.delegate;
            case 1:
                return (DetailStateObserver)this.delegate;
            case 2:
                return (TgShareHandler)this.delegate;
            case 3:
                return (DetailEventObserver)this.delegate;
            case 4:
                return (StateObserver)this.delegate;
            case 5:
                return (DataObserver)this.delegate;
            case 6:
                return (PlayerObserver)this.delegate;
            case 7:
                return (EpisodeObserver)this.delegate;
            case 8:
                return (EventObserver)this.delegate;
            case 9:
                return (ClickObserver)this.delegate;
            case 10:
                return (ResultObserver)this.delegate;
            case 11:
                // The Lambda cast rechecks the type the one-argument constructor required, and the
                // outer Function1 cast matches the declared return type.
                return (Function1)(kotlin.jvm.internal.Lambda)this.delegate;
            case 12:
                return (ActionObserver)this.delegate;
            case 13:
                return (ListObserver)this.delegate;
            case 14:
                return (PageObserver)this.delegate;
            case 15:
                return (LoadObserver)this.delegate;
            case 16:
                return (CallbackDispatcher)this.delegate;
            case 17:
                return (CallbackLambda)this.delegate;
            case 18:
                return (com.listeners.UpdateObserver)this.delegate;
            case 19:
                return (ClickDispatchLambda)this.delegate;
            case 20:
                return (CallbackDispatcher)this.delegate;
            case 21:
                return (CallbackDispatcher)this.delegate;
            case 22:
                return (com.observers.LiveObserver)this.delegate;
            case 23:
                return (com.observers.FlowObserver)this.delegate;
            default:
                return (com.observers.TaskObserver)this.delegate;
        }
    }

    /**
     * LiveData calls this with each new value. The value goes unchanged to the delegate's invoke
     * and whatever invoke returns is dropped. A null value is passed on as it is, with no check
     * here.
     */
    @Override
    public final void onChanged(Object p0) {
        switch (this.kind) {
            case 0:
                ((DetailResultObserver)this.delegate).invoke(p0);
                return;
            case 1:
                ((DetailStateObserver)this.delegate).invoke(p0);
                return;
            case 2:
                ((TgShareHandler)this.delegate).invoke(p0);
                return;
            case 3:
                ((DetailEventObserver)this.delegate).invoke(p0);
                return;
            case 4:
                ((StateObserver)this.delegate).invoke(p0);
                return;
            case 5:
                ((DataObserver)this.delegate).invoke(p0);
                return;
            case 6:
                ((PlayerObserver)this.delegate).invoke(p0);
                return;
            case 7:
                ((EpisodeObserver)this.delegate).invoke(p0);
                return;
            case 8:
                ((EventObserver)this.delegate).invoke(p0);
                return;
            case 9:
                ((ClickObserver)this.delegate).invoke(p0);
                return;
            case 10:
                ((ResultObserver)this.delegate).invoke(p0);
                return;
            // The Function1 cast is what gives access to invoke, because Lambda alone is only the
            // constructor's type check.
            case 11:
                ((Function1)(kotlin.jvm.internal.Lambda)this.delegate).invoke(p0);
                return;
            case 12:
                ((ActionObserver)this.delegate).invoke(p0);
                return;
            case 13:
                ((ListObserver)this.delegate).invoke(p0);
                return;
            case 14:
                ((PageObserver)this.delegate).invoke(p0);
                return;
            case 15:
                ((LoadObserver)this.delegate).invoke(p0);
                return;
            case 16:
                ((CallbackDispatcher)this.delegate).invoke(p0);
                return;
            case 17:
                ((CallbackLambda)this.delegate).invoke(p0);
                return;
            case 18:
                ((com.listeners.UpdateObserver)this.delegate).invoke(p0);
                return;
            case 19:
                ((ClickDispatchLambda)this.delegate).invoke(p0);
                return;
            case 20:
                ((CallbackDispatcher)this.delegate).invoke(p0);
                return;
            case 21:
                ((CallbackDispatcher)this.delegate).invoke(p0);
                return;
            case 22:
                ((com.observers.LiveObserver)this.delegate).invoke(p0);
                return;
            case 23:
                ((com.observers.FlowObserver)this.delegate).invoke(p0);
                return;
            // Any kind outside 0 to 23 invokes the delegate as a TaskObserver.
            default:
                ((com.observers.TaskObserver)this.delegate).invoke(p0);
                return;
        }
    }
}
