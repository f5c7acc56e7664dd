/*
 * Adapts one target object to many callback interfaces. Each instance stores a target and a kind
 * code, and every method casts the target to the one type it works on, so an instance only answers
 * the callbacks that match how it was built. Methods that serve more than one target type (the
 * load callbacks, window insets and toString) branch on kind. The callbacks cover RTSP loading and
 * seek bookkeeping, Reed–Solomon error correction over a Galois field held as target, rope
 * flattening onto a stack, toolbar menu routing, view insets and swipe-dismiss, profile-install
 * result logging, a one-way telemetry binder call, HTTP outcomes resumed into a Kotlin
 * continuation, and class and supertype lookups. Several UI paths read and write private fields of
 * framework views by name through PrivateFields, so they depend on those field names existing.
 */
package com.app.callbacks;

import android.graphics.Rect;
import android.graphics.Typeface;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.Parcel;
import android.os.Parcelable;
import android.util.Log;
import android.view.MenuItem;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.view.menu.MenuBuilder;
import androidx.appcompat.widget.ActionMenuView;
import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.profileinstaller.ProfileInstallReceiver;

import androidx.core.view.WindowInsetsCompat;
import androidx.core.view.accessibility.AccessibilityViewCommand;

import com.google.common.collect.ImmutableList;
import com.google.android.gms.common.internal.TelemetryData;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.google.android.material.behavior.SwipeDismissBehavior;
import com.google.android.material.internal.ScrimInsetsFrameLayout;
import com.google.zxing.common.reedsolomon.ReedSolomonException;
import com.reflect.PrivateFields;
import com.router.Router;
import com.solrenix.film.video.data.ThreadVideoDetail;
import com.solrenix.film.video.ui.thread.ThreadVideoActivity;
import com.ui.UiCallback;
import com.strings.StringHelpers;
import com.widgets.ToolbarMenuListener;

import kotlin.jvm.internal.Intrinsics;

import java.util.Objects;

import java.io.IOException;
import java.io.Serializable;
import java.lang.reflect.Field;
import java.net.BindException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.Iterator;
import java.util.Stack;
import java.util.concurrent.CopyOnWriteArrayList;

public final class CallbackDispatcher implements okhttp3.Callback, com.loader.LoaderCallback, UiCallback, com.fonts.FontCallback, androidx.core.view.OnApplyWindowInsetsListener, com.obvara.EventCallback, MenuBuilder.Callback, com.widgets.MenuItemClickListener, com.fragments.FragmentCallback, com.profiles.ProfileInstallCallback, com.remote.RemoteTask, AccessibilityViewCommand, com.classfinder.ClassDataFinder, com.graphs.NeighborProvider {
    public static CallbackDispatcher instance;
    /**
     * Chooses the branch in methods that switch on it; the array, TextView and Field constructors
     * fix it themselves, the others take it from the caller.
     */
    public final int kind;
    /**
     * The one object every method acts on; each method casts it to its own expected type, so
     * calling a method meant for another kind fails with ClassCastException.
     */
    public final Object target;

    /**
     * The caller must pair target and kind to match the callbacks it will receive, e.g. kind 1
     * with an RtspPeriod for the data-load callbacks, or 4 with a CoordinatorLayout for insets.
     */
    public CallbackDispatcher(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    /**
     * Kind 23 gets an empty Stack, the working stack that flatten pushes onto; any other kind gets
     * a plain Object as target and creates a main-looper Handler whose message callback is a
     * MessageHandler bound to this dispatcher.
     */
    public CallbackDispatcher(int i) {
        this.kind = i;
        switch (i) {
            case 23:
                this.target = new Stack();
                return;
            default:
                this.target = new Object();
                new Handler(Looper.getMainLooper(), new com.messages.MessageHandler(this, 0));
                return;
        }
    }

    /**
     * Arrays.copyOf is shallow, so the entry objects are shared with the caller and the loop's
     * changes show through both arrays; each entry gets its position as index (the third gets 2)
     * and is reset to EntryState.INITIAL and EntryMode.DEFAULT.
     */
    public CallbackDispatcher(com.entries.IndexedEntry[] entries) {
        this.kind = 15;
        this.target = (com.entries.IndexedEntry[]) Arrays.copyOf(entries, entries.length);
        for (int i = 0; i < entries.length; i++) {
            com.entries.IndexedEntry entry = ((com.entries.IndexedEntry[]) this.target)[i];
            com.entrystates.EntryState state = com.entrystates.EntryState.INITIAL;
            com.registry.EntryMode mode = com.registry.EntryMode.DEFAULT;
            entry.index = i;
            entry.state = state;
            entry.mode = mode;
        }
    }

    /**
     * Kind 9; the view is wrapped once here rather than per call.
     */
    public CallbackDispatcher(TextView view) {
        this.kind = 9;
        this.target = new com.textviews.TextViewHelper(view);
    }

    /**
     * Kind 26; setAccessible(true) lets later reflective access through this Field skip Java
     * access checks, and throws here if the runtime refuses.
     */
    public CallbackDispatcher(Field field) {
        this.kind = 26;
        this.target = field;
        field.setAccessible(true);
    }

    private final void onDataLoadStarted(com.loader.Loadable loadable, long j, long j2, int i) {
    }

    private final void onSessionLoadStarted(com.loader.Loadable loadable, long j, long j2, int i) {
    }

    /**
     * Target must be a PackageFragmentSource. Only fragments that are ClassDataPackageFragment are
     * asked, in collection order, and the first non-null ClassData wins; null comes back when none
     * knows the class, including when the package has no fragments.
     */
    @Override
    public com.classfinder.ClassData findClassData(com.names.ClassIdentifier guardToClassMap) {
        Intrinsics.checkNotNullParameter(guardToClassMap, "classId");
        com.names.QualifiedName guardToClassMap2 = guardToClassMap.getPackageName();
        Intrinsics.checkNotNullExpressionValue(guardToClassMap2, "classId.packageFqName");
        for (com.descriptors.PackageFragmentItem fragment : (ArrayList<com.descriptors.PackageFragmentItem>) com.descriptors.PackageFragments.collect((com.descriptors.PackageFragmentSource) this.target, guardToClassMap2)) {
            if (fragment instanceof com.classfinder.ClassDataPackageFragment) {
                com.classfinder.ClassData guardToClassMap3 = ((com.classfinder.ClassDataPackageFragment) fragment).classDataFinder.findClassData(guardToClassMap);
                if (guardToClassMap3 != null) {
                    return guardToClassMap3;
                }
            }
        }
        return null;
    }

    /**
     * Target must be an AdapterModule; each call builds a new DataAdapter from the module's
     * current source and config.
     */
    @Override
    public Object createAdapter() {
        com.modules.AdapterModule module = (com.modules.AdapterModule) this.target;
        return new com.adapters.DataAdapter((com.adapters.DataSource) module.source, (com.configs.AdapterConfig) module.config);
    }

    /**
     * Forwards to whatever callback the target holds in its private mMenuBuilderCallback field,
     * read by name; nothing happens when it is unset.
     */
    @Override
    public void onMenuModeChange(MenuBuilder menu) {
        MenuBuilder.Callback callback = (MenuBuilder.Callback) PrivateFields.get(this.target, "mMenuBuilderCallback");
        if (callback != null) {
            callback.onMenuModeChange(menu);
        }
    }

    /**
     * Returns false when the target's private mOnMenuItemClickListener is unset, without asking
     * any provider.
     */
    @Override
    public boolean onMenuItemSelected(MenuBuilder menu, MenuItem menuItem) {
        com.widgets.MenuItemClickListener listener = (com.widgets.MenuItemClickListener) PrivateFields.get(this.target, "mOnMenuItemClickListener");
        if (listener == null) {
            return false;
        }
        // The listener is expected to be another CallbackDispatcher whose target is the Toolbar;
        // any other listener type throws ClassCastException here.
        Toolbar toolbar = (Toolbar) ((CallbackDispatcher) listener).target;
        // Menu providers on the toolbar's menu host are asked in registration order over a
        // CopyOnWriteArrayList snapshot; the first whose handleItemSelected returns true ends the
        // search with true.
        Iterator it = ((CopyOnWriteArrayList) PrivateFields.get(PrivateFields.get(toolbar, "mMenuHostHelper"), "mMenuProviders")).iterator();
        boolean z;
        while (true) {
            if (it.hasNext()) {
                if (((com.menuhost.MenuProviderEntry) it.next()).provider.handleItemSelected()) {
                    z = true;
                    break;
                }
            } else {
                z = false;
                break;
            }
        }
        // Only when no provider handled the item does the toolbar's own click listener get it,
        // routed to the window callback with feature id 0; with no such listener the result stays
        // false.
        if (!z) {
            ToolbarMenuListener menuListener = (ToolbarMenuListener) PrivateFields.get(toolbar, "mOnMenuItemClickListener");
            if (menuListener != null) {
                z = ((com.appbar.ToolbarMenuCallback) menuListener).owner.delegate.windowCallback.onMenuItemSelected(0, menuItem);
            }
        }
        return z;
    }

    @Override
    public void onDiagnosticReceived() {
        Log.d("ProfileInstaller", "DIAGNOSTIC_PROFILE_IS_COMPRESSED");
    }

    /**
     * Maps the result code to its name for the log; code 9 and unknown codes log an empty message.
     */
    @Override
    public void onResultReceived(int i, Serializable serializable) {
        String s;
        switch (i) {
            case 1:
                s = "RESULT_INSTALL_SUCCESS";
                break;
            case 2:
                s = "RESULT_ALREADY_INSTALLED";
                break;
            case 3:
                s = "RESULT_UNSUPPORTED_ART_VERSION";
                break;
            case 4:
                s = "RESULT_NOT_WRITABLE";
                break;
            case 5:
                s = "RESULT_DESIRED_FORMAT_UNSUPPORTED";
                break;
            case 6:
                s = "RESULT_BASELINE_PROFILE_NOT_FOUND";
                break;
            case 7:
                s = "RESULT_IO_EXCEPTION";
                break;
            case 8:
                s = "RESULT_PARSE_EXCEPTION";
                break;
            case 10:
                s = "RESULT_INSTALL_SKIP_FILE_SUCCESS";
                break;
            case 11:
                s = "RESULT_DELETE_SKIP_FILE_SUCCESS";
                break;
            default:
                s = "";
                break;
        }
        // Codes 6, 7 and 8 are logged as errors with the payload cast to Throwable, so for them
        // the caller must pass a Throwable or null; every other code logs at debug level and
        // ignores the payload.
        if (i != 6 && i != 7 && i != 8) {
            Log.d("ProfileInstaller", s);
        } else {
            Log.e("ProfileInstaller", s, (Throwable) serializable);
        }
        ((ProfileInstallReceiver) this.target).setResultCode(i);
    }

    /**
     * Target must be a TypefaceHolder; recalculation runs only when updateTypeface returns true,
     * and false is passed through unchanged.
     */
    @Override
    public void onTypefaceRetrieved(Typeface typeface) {
        com.typefaces.TypefaceHolder holder = (com.typefaces.TypefaceHolder) this.target;
        if (holder.updateTypeface(typeface)) {
            holder.recalculate(false);
        }
    }

    /**
     * A TransportUnsupportedException while TCP is not yet in use is not stored; the period
     * restarts over TCP instead. Any other exception, or one arriving after the switch, replaces
     * playbackException.
     */
    public void setPendingRequest(com.rtsp.StreamPlaybackException exception) {
        if ((exception instanceof com.rtsp.TransportUnsupportedException) && !((com.rtsp.RtspPeriod) this.target).usingTcp) {
            com.rtsp.RtspPeriod.retryWithTcp((com.rtsp.RtspPeriod) this.target);
            return;
        }
        ((com.rtsp.RtspPeriod) this.target).playbackException = exception;
    }

    /**
     * Load start needs no work for either kind.
     */
    @Override
    public void onLoadStarted(com.loader.Loadable loadable, long j, long j2, int i) {
    }

    /**
     * Only kind 1 (target RtspPeriod, loadable DataLoadable) reacts; other kinds just check the
     * loadable's type.
     */
    @Override
    public void onLoadCompleted(com.loader.Loadable loadable, long j, long j2) {
        switch (this.kind) {
            case 1:
                com.rtsp.DataLoadable dataLoadable = (com.rtsp.DataLoadable) loadable;
                // With data buffered, the wrapper holding this exact loadable (identity match,
                // first one) is canceled and the client state set to 1; a load that ended with
                // nothing buffered triggers a TCP retry unless TCP is already in use.
                if (((com.rtsp.RtspPeriod) this.target).getBufferedPositionUs() != 0) {
                    for (int i = 0; i < ((com.rtsp.RtspPeriod) this.target).loaderWrappers.size(); i++) {
                        com.rtsp.LoaderWrapper wrapper = (com.rtsp.LoaderWrapper) ((com.rtsp.RtspPeriod) this.target).loaderWrappers.get(i);
                        if (wrapper.loadInfo.loadable == dataLoadable) {
                            wrapper.cancelLoad();
                            break;
                        }
                    }
                    ((com.rtsp.RtspPeriod) this.target).client.state = 1;
                    return;
                }
                if (((com.rtsp.RtspPeriod) this.target).usingTcp) {
                    return;
                }
                com.rtsp.RtspPeriod.retryWithTcp((com.rtsp.RtspPeriod) this.target);
                return;
            default:
                com.rtsp.SessionLoadable sessionLoadable = (com.rtsp.SessionLoadable) loadable;
                return;
        }
    }

    /**
     * Cancellation needs no handling for either kind; the casts only check the loadable's type.
     */
    @Override
    public void onLoadCanceled(com.loader.Loadable loadable, long j, long j2, boolean z) {
        switch (this.kind) {
            case 1:
                com.rtsp.DataLoadable dataLoadable = (com.rtsp.DataLoadable) loadable;
                return;
            default:
                com.rtsp.SessionLoadable sessionLoadable = (com.rtsp.SessionLoadable) loadable;
                return;
        }
    }

    /**
     * Kind 1 decides retries for an RtspPeriod; every other kind, whose target is an
     * RtspConnection, never retries.
     */
    @Override
    public com.loader.LoadErrorAction onLoadError(com.loader.Loadable loadable, long j, long j2, IOException iOException, int i) {
        switch (this.kind) {
            case 1:
                com.rtsp.DataLoadable dataLoadable = (com.rtsp.DataLoadable) loadable;
                // Before preparation finishes, any IOException becomes the preparation error and
                // loading stops.
                if (((com.rtsp.RtspPeriod) this.target).prepared) {
                    // Bind failures use a post-incremented counter: counts 0, 1 and 2 return
                    // RETRY, so the fourth BindException returns DONT_RETRY without recording the
                    // error.
                    if (iOException.getCause() instanceof BindException) {
                        int i2 = ((com.rtsp.RtspPeriod) this.target).portBindingRetryCount;
                        ((com.rtsp.RtspPeriod) this.target).portBindingRetryCount = i2 + 1;
                        if (i2 < 3) {
                            return com.loader.Loader.RETRY;
                        }
                    } else {
                        ((com.rtsp.RtspPeriod) this.target).playbackException = new com.rtsp.StreamPlaybackException(dataLoadable.track.uri.toString(), iOException);
                    }
                } else {
                    ((com.rtsp.RtspPeriod) this.target).preparationError = iOException;
                }
                return com.loader.Loader.DONT_RETRY;
            // The session loadable is only type-checked; the connection's state is read but not
            // changed.
            default:
                com.rtsp.SessionLoadable sessionLoadable = (com.rtsp.SessionLoadable) loadable;
                if (!((com.rtsp.RtspConnection) this.target).released) {
                    com.sessions.SessionInfo sessionInfo = ((com.rtsp.RtspConnection) this.target).sessionInfo;
                }
                return com.loader.Loader.DONT_RETRY;
        }
    }

    /**
     * Posts a PeriodTask of kind 1 to the period's handler, so the work runs later on that
     * handler's thread, not on the caller's.
     */
    @Override
    public void postPendingTask() {
        ((com.rtsp.RtspPeriod) this.target).handler.post(new com.rtsp.PeriodTask((com.rtsp.RtspPeriod) this.target, 1));
    }

    /**
     * Target must be a Kotlin Continuation; it resumes with true for a 2xx response (OkHttp's
     * isSuccessful) and false otherwise, once per call.
     */
    @Override
    public void onResponse(okhttp3.Call call, okhttp3.Response response) {
        Intrinsics.checkNotNullParameter(call, "call");
        Boolean bool = response.isSuccessful();
        ((kotlin.coroutines.Continuation) this.target).resumeWith(bool);
        // Closing after resuming releases the unread body and its connection.
        response.close();
    }

    /**
     * Network failures resume with false instead of an exception, so the awaiting coroutine sees
     * the same value as for a non-2xx reply.
     */
    @Override
    public void onFailure(okhttp3.Call call, IOException iOException) {
        Intrinsics.checkNotNullParameter(call, "call");
        Boolean bool = Boolean.FALSE;
        ((kotlin.coroutines.Continuation) this.target).resumeWith(bool);
    }

    @Override
    public void accept(Object obj, Object obj2) {
        try {
            com.telemetry.TelemetryClient client = (com.telemetry.TelemetryClient) obj;
            com.calsato.TaskCompletion completion = (com.calsato.TaskCompletion) obj2;
            // The client's service is used as a raw binder proxy: its descriptor and remote fields
            // build and send the call.
            com.zalvanex.BinderProxy service = (com.telemetry.TelemetryService) client.getService();
            Parcel parcel = Parcel.obtain();
            // The interface token goes first so the receiving side can check the call is meant for
            // its interface.
            parcel.writeInterfaceToken(service.descriptor);
            Parcelable telemetryData = (TelemetryData) this.target;
            // Presence flag then payload: a lone 0 for null, or 1 followed by the data's
            // writeToParcel output.
            if (telemetryData == null) {
                parcel.writeInt(0);
            } else {
                parcel.writeInt(1);
                telemetryData.writeToParcel(parcel, 0);
            }
            try {
                // Transaction code 1, no reply parcel and flag 1, the one-way flag, so the call
                // does not wait for the remote side; the finally recycles the parcel even when
                // transact throws.
                service.remote.transact(1, parcel, null, 1);
            } finally {
                parcel.recycle();
            }
            // The task completes only after transact returned; a thrown exception skips this and
            // is rethrown unchecked through sneakyThrow.
            completion.setResult(null);
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    /**
     * The message becomes the exception text, the cause is attached only when given, and the
     * result replaces any earlier preparation error.
     */
    public void setFailure(String str, IOException iOException) {
        IOException iOException2;
        if (iOException == null) {
            iOException2 = new IOException(str);
        } else {
            iOException2 = new IOException(str, iOException);
        }
        ((com.rtsp.RtspPeriod) this.target).preparationError = iOException2;
    }

    /**
     * Corrects the received codewords in place from their syndromes over the target field.
     */
    public void correctErrors(int twoS, int[] received) throws ReedSolomonException {
        // coefficients[0] is the highest-degree term; leading zeros are dropped only for
        // evaluation, e.g. {0,0,5,7} becomes {5,7} and all zeros become {0}. An empty array throws
        // IllegalArgumentException.
        int[] coefficients = received;
        if (received.length == 0) {
            throw new IllegalArgumentException();
        }
        int length = received.length;
        if (length > 1 && received[0] == 0) {
            int firstNonZero = 1;
            while (firstNonZero < length && received[firstNonZero] == 0) {
                firstNonZero++;
            }
            if (firstNonZero == length) {
                coefficients = new int[]{0};
            } else {
                int remaining = length - firstNonZero;
                coefficients = new int[remaining];
                System.arraycopy(received, firstNonZero, coefficients, 0, remaining);
            }
        }
        int[] syndromes = new int[twoS];
        boolean noError = true;
        com.reedsolomon.GaloisField field = (com.reedsolomon.GaloisField) this.target;
        for (int i = 0; i < twoS; i++) {
            // Syndrome i is the word evaluated at expTable[generatorBase + i], the generator's
            // power for that index.
            int point = field.expTable[field.generatorBase + i];
            int evaluation;
            // At 0 only the constant term, the last coefficient, survives; at 1 every power is 1,
            // so the value is the field sum, XOR here; otherwise Horner's rule, e.g. {5,7} at a
            // gives 5·a XOR 7.
            if (point == 0) {
                evaluation = coefficients[coefficients.length - 1];
            } else if (point == 1) {
                evaluation = 0;
                for (int coefficient : coefficients) {
                    evaluation ^= coefficient;
                }
            } else {
                evaluation = coefficients[0];
                for (int j = 1; j < coefficients.length; j++) {
                    evaluation = field.multiply(point, evaluation) ^ coefficients[j];
                }
            }
            // Stored reversed so the syndrome polynomial also keeps its highest-degree term at
            // index 0, with syndrome 0 as its constant term.
            syndromes[twoS - 1 - i] = evaluation;
            if (evaluation != 0) {
                noError = false;
            }
        }
        // All-zero syndromes mean the word is already a codeword; received is left untouched.
        if (noError) {
            return;
        }
        // Extended Euclidean algorithm on x^twoS and the syndrome polynomial; the swap makes rLast
        // the operand of higher degree.
        com.reedsolomon.GaloisPolynomial rLast = new com.reedsolomon.GaloisPolynomial(field, syndromes);
        com.reedsolomon.GaloisPolynomial r = field.buildMonomial(twoS, 1);
        if (r.getDegree() >= rLast.getDegree()) {
            com.reedsolomon.GaloisPolynomial swap = r;
            r = rLast;
            rLast = swap;
        }
        com.reedsolomon.GaloisPolynomial zero = field.zero;
        com.reedsolomon.GaloisPolynomial t = field.one;
        com.reedsolomon.GaloisPolynomial tLast = zero;
        // Runs until deg r < twoS/2, e.g. twoS 8 stops at degree 3 or less; t carries the
        // coefficient that becomes the error locator.
        while (2 * r.getDegree() >= twoS) {
            if (r.isZero()) {
                throw new ReedSolomonException("r_{i-1} was zero");
            }
            // Long division of rLast by r: each step cancels rLast's leading term with a scaled,
            // shifted copy of r and adds that monomial to the quotient.
            int leadingTermInverse = field.inverse(r.getCoefficient(r.getDegree()));
            com.reedsolomon.GaloisPolynomial quotient = zero;
            int degreeDiff;
            int scale;
            for (; rLast.getDegree() >= r.getDegree() && !rLast.isZero(); rLast = rLast.addOrSubtract(r.multiplyByMonomial(degreeDiff, scale))) {
                degreeDiff = rLast.getDegree() - r.getDegree();
                scale = field.multiply(rLast.getCoefficient(rLast.getDegree()), leadingTermInverse);
                quotient = quotient.addOrSubtract(field.buildMonomial(degreeDiff, scale));
            }
            com.reedsolomon.GaloisPolynomial newT = quotient.multiply(t).addOrSubtract(tLast);
            if (rLast.getDegree() >= r.getDegree()) {
                throw new IllegalStateException("Division algorithm failed to reduce polynomial?");
            }
            com.reedsolomon.GaloisPolynomial remainder = rLast;
            rLast = r;
            r = remainder;
            tLast = t;
            t = newT;
        }
        // Dividing both polynomials by t(0) gives the locator a constant term of 1; a zero t(0)
        // cannot be normalised, so decoding fails.
        int sigmaTildeAtZero = t.getCoefficient(0);
        if (sigmaTildeAtZero == 0) {
            throw new ReedSolomonException("sigmaTilde(0) was zero");
        }
        int inverse = field.inverse(sigmaTildeAtZero);
        com.reedsolomon.GaloisPolynomial[] sigmaOmega = {t.scale(inverse), r.scale(inverse)};
        com.reedsolomon.GaloisPolynomial errorLocator = sigmaOmega[0];
        com.reedsolomon.GaloisPolynomial errorEvaluator = sigmaOmega[1];
        int numErrors = errorLocator.getDegree();
        int[] errorLocations;
        // With one error the locator is 1 + c·x, whose root is c⁻¹, so the location c is read
        // straight from the coefficient.
        if (numErrors == 1) {
            errorLocations = new int[]{errorLocator.getCoefficient(1)};
        } else {
            errorLocations = new int[numErrors];
            int found = 0;
            // Chien search by trying every nonzero field element; each root i marks location i⁻¹,
            // and fewer roots than the degree means the word is uncorrectable.
            for (int i = 1; i < field.size && found < numErrors; i++) {
                if (errorLocator.evaluateAt(i) == 0) {
                    errorLocations[found] = field.inverse(i);
                    found++;
                }
            }
            if (found != numErrors) {
                throw new ReedSolomonException("Error locator degree does not match number of roots");
            }
        }
        int locationCount = errorLocations.length;
        int[] errorMagnitudes = new int[locationCount];
        for (int i = 0; i < locationCount; i++) {
            // Forney's formula: magnitude = Ω(Xi⁻¹) divided by the product over j≠i of (1 +
            // Xj·Xi⁻¹).
            int xiInverse = field.inverse(errorLocations[i]);
            int denominator = 1;
            for (int j = 0; j < locationCount; j++) {
                if (i != j) {
                    int term = field.multiply(errorLocations[j], xiInverse);
                    // The conditional flips bit 0 of term, i.e. term XOR 1, which is 1 + term in
                    // this characteristic-2 field.
                    denominator = field.multiply(denominator, (term & 1) == 0 ? term | 1 : term & ~1);
                }
            }
            int magnitude = errorMagnitudes[i] = field.multiply(errorEvaluator.evaluateAt(xiInverse), field.inverse(denominator));
            // When generatorBase is not 0 the magnitude is further multiplied by Xi⁻¹.
            if (field.generatorBase != 0) {
                errorMagnitudes[i] = field.multiply(magnitude, xiInverse);
            }
        }
        for (int index = 0; index < errorLocations.length; index++) {
            // Positions index the original received array, not the trimmed copy: location α^k is
            // the coefficient of x^k counted from the end, so length 10 and log 3 give index 6.
            int lastIndex = received.length - 1;
            int location = errorLocations[index];
            if (location == 0) {
                throw new IllegalArgumentException();
            }
            int position = lastIndex - field.logTable[location];
            if (position < 0) {
                throw new ReedSolomonException("Bad error location");
            }
            // XOR-ing the magnitude cancels the error in place; this is the only write to
            // received.
            received[position] ^= errorMagnitudes[index];
        }
    }

    /**
     * Target must be a ThreadVideoActivity; when getOrNull gives null for i nothing happens,
     * otherwise the detail URL is parsed once and that Uri goes to the router both directly and
     * through RouteHelper.toRequest, with an empty Bundle.
     */
    public void openVideoDetail(int i) {
        ThreadVideoActivity threadVideoActivity = (ThreadVideoActivity) this.target;
        ThreadVideoDetail detail = (ThreadVideoDetail) com.listutils.Lists.getOrNull(i, threadVideoActivity.videoDetails);
        if (detail != null) {
            Bundle bundle = new Bundle();
            Uri parse = Uri.parse(detail.getVodDetailUrl());
            Router.navigate(threadVideoActivity, parse, bundle, null, com.outline.RouteHelper.toRequest(parse, "parse(...)"));
        }
    }

    /**
     * Waits until no other thread holds the target's lock.
     */
    public void synchronizeTarget() {
        // The empty block still blocks until the lock is free, and under the Java memory model
        // makes writes done by other threads while holding this lock visible afterwards.
        synchronized (this.target) {
        }
    }

    /**
     * Pushes balanced pieces onto the target stack, merging smaller neighbours into ropes.
     */
    public void flatten(com.bytes.ByteSequence piece) {
        if (piece.isBalanced()) {
            int size = piece.size();
            // binarySearch needs MIN_LENGTH_BY_DEPTH ascending; a miss returns -(insertion point)
            // - 1, which the fix-up turns into the index of the largest smaller entry: in
            // {1,2,3,5,8} size 4 returns -4, giving index 2 (entry 3), so the bound at 527 is 5.
            int[] iArr = com.bytes.RopeSequence.MIN_LENGTH_BY_DEPTH;
            int binarySearch = Arrays.binarySearch(iArr, size);
            if (binarySearch < 0) {
                binarySearch = (-(binarySearch + 1)) - 1;
            }
            int i = iArr[binarySearch + 1];
            Stack stack = (Stack) this.target;
            // When the top piece is below that bound, stack pieces shorter than the current entry
            // are first joined among themselves, earlier pieces on the left, then the new piece is
            // appended on the right.
            if (!stack.isEmpty() && ((com.bytes.ByteSequence) stack.peek()).size() < i) {
                int i2 = iArr[binarySearch];
                com.bytes.ByteSequence combined = (com.bytes.ByteSequence) stack.pop();
                while (!stack.isEmpty() && ((com.bytes.ByteSequence) stack.peek()).size() < i2) {
                    combined = new com.bytes.RopeSequence((com.bytes.ByteSequence) stack.pop(), combined);
                }
                com.bytes.RopeSequence rope = new com.bytes.RopeSequence(combined, piece);
                // The new rope keeps absorbing stack tops shorter than the bound for its own
                // growing length, recomputed each pass, and is then pushed as one element.
                while (!stack.isEmpty()) {
                    int[] iArr2 = com.bytes.RopeSequence.MIN_LENGTH_BY_DEPTH;
                    int binarySearch2 = Arrays.binarySearch(iArr2, rope.totalLength);
                    if (binarySearch2 < 0) {
                        binarySearch2 = (-(binarySearch2 + 1)) - 1;
                    }
                    if (((com.bytes.ByteSequence) stack.peek()).size() >= iArr2[binarySearch2 + 1]) {
                        break;
                    }
                    rope = new com.bytes.RopeSequence((com.bytes.ByteSequence) stack.pop(), rope);
                }
                stack.push(rope);
                return;
            }
            // With an empty stack or a top piece long enough, the piece is pushed unchanged.
            stack.push(piece);
            return;
        }
        // Unbalanced ropes are split left before right so byte order is kept; recursion depth
        // follows the rope's depth.
        if (piece instanceof com.bytes.RopeSequence) {
            com.bytes.RopeSequence ropeSequence = (com.bytes.RopeSequence) piece;
            flatten(ropeSequence.left);
            flatten(ropeSequence.right);
            return;
        }
        // Any other unbalanced type is rejected; the builder is presized from the type name plus
        // the fixed text.
        String valueOf = String.valueOf(piece.getClass());
        throw new IllegalArgumentException(StringHelpers.buildMessage(new StringBuilder(valueOf.length() + 49), "Has a new type of ByteString been created? Found ", valueOf));
    }

    /**
     * Only events with phase 0 are dispatched; anything else returns false at once.
     */
    public boolean dispatchEvent(com.inputs.InputEvent event, int i, boolean z) {
        if (event.phase != 0) {
            return false;
        }
        com.handlers.HandlerContext context = (com.handlers.HandlerContext) this.target;
        com.hosts.EventHost host = (com.hosts.EventHost) context.host;
        com.registry.HandlerRegistry registry = host.registry;
        com.options.HandlerOptions options = (com.options.HandlerOptions) context.options;
        com.eventhandlers.EventHandler[] handlers = (com.eventhandlers.EventHandler[]) registry.handlers;
        int length = handlers.length;
        int i2 = 0;
        // Handlers are tried in array order and null slots are skipped.
        while (i2 < length) {
            com.eventhandlers.EventHandler handler = handlers[i2];
            if (handler != null) {
                boolean handled = handler.handle(event, i, options, z, host);
                // The host's timestamp is copied onto the event after every handler call, whether
                // or not it handled the event.
                event.timestamp = host.state.timestamp;
                if (handled) {
                    // The first handler that returns true clears the event's flags and ends
                    // dispatch, so later handlers never see it.
                    event.flags = 0;
                    return true;
                }
            }
            i2++;
        }
        return false;
    }

    /**
     * j becomes the next position of each matched loadable when the pending seek matches the
     * request.
     */
    public void updateTracks(long j, ImmutableList timings) {
        // Collects each timing URI's path; path.getClass() throws NullPointerException for a URI
        // without a path.
        ArrayList arrayList = new ArrayList(timings.size());
        for (int i = 0; i < timings.size(); i++) {
            String path = ((com.rtsp.TrackTiming) timings.get(i)).uri.getPath();
            path.getClass();
            arrayList.add(path);
        }
        // Any selected track whose URI path is missing from the timings makes the source
        // unseekable and refreshes its info; with a seek pending, that seek is abandoned: a
        // discontinuity is flagged and all three seek positions are set to the sentinel the code
        // compares against to mean no value.
        for (int i = 0; i < ((com.rtsp.RtspPeriod) this.target).selectedLoadInfos.size(); i++) {
            if (!arrayList.contains(((com.rtsp.LoadInfo) ((com.rtsp.RtspPeriod) this.target).selectedLoadInfos.get(i)).loadable.track.uri.getPath())) {
                ((com.rtsp.RtspSource) ((com.rtsp.RtspPeriod) this.target).sourceListener.source).seekable = false;
                ((com.rtsp.RtspSource) ((com.rtsp.RtspPeriod) this.target).sourceListener.source).refreshSourceInfo();
                if (((com.rtsp.RtspPeriod) this.target).isSeekPending()) {
                    com.rtsp.RtspPeriod period = (com.rtsp.RtspPeriod) this.target;
                    period.discontinuityPending = true;
                    period.pendingSeekPositionUs = -9223372036854775807L;
                    period.requestedSeekPositionUs = -9223372036854775807L;
                    period.tcpRetrySeekPositionUs = -9223372036854775807L;
                }
            }
        }
        // Matching here compares whole URIs, unlike the path check above, and takes the first
        // wrapper that is not canceled.
        for (int i = 0; i < timings.size(); i++) {
            com.rtsp.TrackTiming timing = (com.rtsp.TrackTiming) timings.get(i);
            com.rtsp.RtspPeriod period = (com.rtsp.RtspPeriod) this.target;
            Uri uri = timing.uri;
            com.rtsp.DataLoadable loadable = null;
            for (int i2 = 0; i2 < period.loaderWrappers.size(); i2++) {
                if (!((com.rtsp.LoaderWrapper) period.loaderWrappers.get(i2)).canceled && ((com.rtsp.LoaderWrapper) period.loaderWrappers.get(i2)).loadInfo.loadable.track.uri.equals(uri)) {
                    loadable = ((com.rtsp.LoaderWrapper) period.loaderWrappers.get(i2)).loadInfo.loadable;
                    break;
                }
            }
            if (loadable != null) {
                long j2 = timing.rtpTimestamp;
                // First RTP timestamp and sequence number are recorded only before the extractor
                // reads its first packet, so later timing updates cannot move them; a sentinel
                // timestamp is skipped.
                if (j2 != -9223372036854775807L) {
                    if (!loadable.extractor.firstPacketRead) {
                        loadable.extractor.firstTimestamp = j2;
                    }
                }
                int i3 = timing.sequenceNumber;
                if (!loadable.extractor.firstPacketRead) {
                    loadable.extractor.firstSequenceNumber = i3;
                }
                // The loadable restarts at j with this timestamp only when the pending seek equals
                // the latest requested one.
                if (((com.rtsp.RtspPeriod) this.target).isSeekPending() && ((com.rtsp.RtspPeriod) this.target).pendingSeekPositionUs == ((com.rtsp.RtspPeriod) this.target).requestedSeekPositionUs) {
                    loadable.nextPositionUs = j;
                    loadable.nextRtpTimestamp = timing.rtpTimestamp;
                }
            }
        }
        // A pending seek equal to the request is finished and both are cleared; if a newer
        // position was requested meanwhile, pending is cleared and the newer one is sought.
        if (((com.rtsp.RtspPeriod) this.target).isSeekPending()) {
            com.rtsp.RtspPeriod period2 = (com.rtsp.RtspPeriod) this.target;
            long j3 = period2.pendingSeekPositionUs;
            long j4 = period2.requestedSeekPositionUs;
            if (j3 == j4) {
                period2.pendingSeekPositionUs = -9223372036854775807L;
                period2.requestedSeekPositionUs = -9223372036854775807L;
                return;
            }
            period2.pendingSeekPositionUs = -9223372036854775807L;
            period2.seekToUs(j4);
            return;
        }
        // With no seek pending, a position saved for a TCP retry is sought once TCP is in use,
        // then cleared so it runs only once.
        com.rtsp.RtspPeriod period3 = (com.rtsp.RtspPeriod) this.target;
        long j5 = period3.tcpRetrySeekPositionUs;
        if (j5 != -9223372036854775807L && period3.usingTcp) {
            period3.seekToUs(j5);
            ((com.rtsp.RtspPeriod) this.target).tcpRetrySeekPositionUs = -9223372036854775807L;
        }
    }

    /**
     * Kind 4 serves a CoordinatorLayout, 12 a CollapsingToolbarLayout, any other kind a
     * ScrimInsetsFrameLayout.
     */
    @Override
    public WindowInsetsCompat onApplyWindowInsets(View view, WindowInsetsCompat insets) {
        Object host = this.target;
        switch (this.kind) {
            case 4: {
                CoordinatorLayout layout = (CoordinatorLayout) host;
                // Work is done only when the insets differ from the layout's last ones; the new
                // values go into private fields by name.
                if (!Objects.equals(layout.getLastWindowInsets(), insets)) {
                    PrivateFields.set(layout, "mLastInsets", insets);
                    // The status bar background is drawn only for a positive top inset;
                    // willNotDraw is true only when neither it nor a view background needs
                    // drawing.
                    boolean drawStatusBar = insets.getSystemWindowInsetTop() > 0;
                    PrivateFields.set(layout, "mDrawStatusBarBackground", drawStatusBar);
                    layout.setWillNotDraw(!drawStatusBar && layout.getBackground() == null);
                    WindowInsetsCompat impl = insets;
                    if (!impl.isConsumed()) {
                        int childCount = layout.getChildCount();
                        for (int i = 0; i < childCount; i++) {
                            View childAt = layout.getChildAt(i);
                            if (childAt.getFitsSystemWindows()
                                    && ((CoordinatorLayout.LayoutParams) childAt.getLayoutParams()).getBehavior() != null && impl.isConsumed()) {
                                break;
                            }
                        }
                    }
                    layout.requestLayout();
                }
                // Kind 4 returns the insets unconsumed so they keep propagating.
                return insets;
            }
            case 12: {
                CollapsingToolbarLayout layout = (CollapsingToolbarLayout) host;
                WindowInsetsCompat appliedInsets;
                // Insets are remembered only when the layout fits system windows, otherwise null
                // is stored; layout is requested only on change, and the system window insets are
                // always consumed.
                if (layout.getFitsSystemWindows()) {
                    appliedInsets = insets;
                } else {
                    appliedInsets = null;
                }
                if (!Objects.equals(PrivateFields.get(layout, "lastInsets"), appliedInsets)) {
                    PrivateFields.set(layout, "lastInsets", appliedInsets);
                    layout.requestLayout();
                }
                return insets.consumeSystemWindowInsets();
            }
            default: {
                ScrimInsetsFrameLayout layout = (ScrimInsetsFrameLayout) host;
                // The Rect is created on first use and stored back, so later calls reuse it.
                Rect scrimInsets = (Rect) PrivateFields.get(layout, "insets");
                if (scrimInsets == null) {
                    scrimInsets = new Rect();
                    PrivateFields.set(layout, "insets", scrimInsets);
                }
                scrimInsets.set(insets.getSystemWindowInsetLeft(), insets.getSystemWindowInsetTop(), insets.getSystemWindowInsetRight(), insets.getSystemWindowInsetBottom());
                com.google.android.material.internal.ScrimInsetsAccess.onInsetsChanged(layout, insets);
                WindowInsetsCompat impl = insets;
                // Drawing is skipped when all system insets are zero or there is no foreground
                // drawable; a redraw is posted for the next animation frame.
                layout.setWillNotDraw(impl.getSystemWindowInsets().equals(androidx.core.graphics.Insets.NONE) || PrivateFields.get(layout, "insetForeground") == null);
                layout.postInvalidateOnAnimation();
                return impl.consumeSystemWindowInsets();
            }
        }
    }

    /**
     * Accessibility dismiss: if allowed, the view slides off by its full width, left for
     * start-to-end under RTL or end-to-start under LTR and right otherwise (LTR with start-to-end
     * gives +width), turns transparent, notifies the listener and returns true; otherwise false.
     */
    @Override
    public boolean perform(View view, AccessibilityViewCommand.CommandArguments arguments) {
        SwipeDismissBehavior behavior = (SwipeDismissBehavior) this.target;
        if (behavior.canSwipeDismissView(view)) {
            boolean rtl = view.getLayoutDirection() == View.LAYOUT_DIRECTION_RTL;
            int direction = (Integer) PrivateFields.get(behavior, "swipeDirection");
            view.offsetLeftAndRight(direction == SwipeDismissBehavior.SWIPE_DIRECTION_START_TO_END && rtl || direction == SwipeDismissBehavior.SWIPE_DIRECTION_END_TO_START && !rtl ? -view.getWidth() : view.getWidth());
            view.setAlpha(0.0F);
            SwipeDismissBehavior.OnDismissListener listener = (SwipeDismissBehavior.OnDismissListener) PrivateFields.get(behavior, "listener");
            if (listener != null) {
                listener.onDismiss(view);
            }
            return true;
        }
        return false;
    }

    /**
     * Kind 11 appends the target fragment; other kinds use Object's default text.
     */
    @Override
    public String toString() {
        switch (this.kind) {
            case 11:
                return super.toString() + "{fragment=" + ((com.fragments.ScreenFragment) this.target) + "}";
            default:
                return super.toString();
        }
    }

    /**
     * The argument must be a TypeClassDescriptor; only supertypes whose declaration's original is
     * also one are resolved, and missing declarations or null lookups are dropped, so the new list
     * keeps supertype order but may be shorter.
     */
    @Override
    public Iterable getSupertypes(Object classDescriptor) {
        com.descriptors.ClassifierDescriptor descriptor = (com.descriptors.TypeClassDescriptor) classDescriptor;
        com.resolve.SupertypeResolver resolver = (com.resolve.SupertypeResolver) this.target;
        Intrinsics.checkNotNullParameter(resolver, "this$0");
        Collection supertypes = descriptor.getTypeConstructor().getSupertypes();
        Intrinsics.checkNotNullExpressionValue(supertypes, "it.typeConstructor.supertypes");
        Iterable<com.types.TypeRef> iterable = (Iterable) supertypes;
        ArrayList result = new ArrayList();
        for (com.types.TypeRef type : iterable) {
            com.descriptors.ClassifierDescriptor declaration = type.getConstructor().getDeclarationDescriptor();
            com.lookups.LookupResult lookup = null;
            com.descriptors.ClassifierDescriptor original = declaration != null ? declaration.getOriginal() : null;
            com.descriptors.TypeClassDescriptor supertypeClass = original instanceof com.descriptors.TypeClassDescriptor ? (com.descriptors.TypeClassDescriptor) original : null;
            if (supertypeClass != null) {
                lookup = resolver.resolve(supertypeClass);
            }
            if (lookup != null) {
                result.add(lookup);
            }
        }
        return result;
    }

    /**
     * Rethrows a checked exception from the binder call without declaring it.
     */
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is erased at run time, so the original throwable, checked or not,
        // propagates unchanged; the RuntimeException return type only lets callers write throw
        // sneakyThrow(...).
        throw (T) thrown;
    }
}
