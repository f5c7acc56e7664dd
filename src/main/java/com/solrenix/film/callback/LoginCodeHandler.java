/*
 * Drives the email-code login on LoginFragment through one Function1, with the mode picking the
 * step. Modes 0 and 1 handle clicks: 0 validates the email and requests a code, and 1 validates
 * email and code and submits the login. Each builds new instances of this class for the request's
 * success (2, 4) and error (3, 5) handlers. Mode 2 starts a countdown of 60 whose ticks come back
 * through mode 6. All paths share the global AppState.failCount, which is cleared on any server
 * reply and incremented on each request error.
 */
package com.solrenix.film.callback;

import android.view.View;

import com.common.AppState;
import com.app.LoadingUtils;
import com.app.api.ApiService;
import com.c.data.Me;
import com.c.data.TipAction;
import com.c.data.XuSimpleNullResult;
import com.call.RequestExecutor;
import com.app.callbacks.ResourceUtils;
import androidx.lifecycle.LifecycleOwnerKt;
import com.net.Requests;
import com.net.ServiceFactory;
import com.net.Task;
import com.solrenix.film.user.R;
import com.tip.TipActionHandler;
import com.toast.ToastUtils;
import com.user.UserManager;
import com.timer.CountdownTimer;
import com.validate.Validator;
import com.text.TextHelper;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

/**
 * Handler for the email code login flow
 * Parameter: fragment
 *
 * Handles the email code request flow:
 * - mode=0: onClick (validate email and send code)
 * - mode=1: onClick (login button with code)
 * - mode=2: onNext (success callback)
 * - mode=3: onError (error callback)
 * - mode=4: onNext (login success callback)
 * - mode=5: onError (login error callback)
 * - mode=6: onTick (countdown tick)
 */
public final class LoginCodeHandler implements Function1 {
    public final int mode;

    public LoginCodeHandler(LoginFragment fragment, int mode) {
        this.mode = mode;
        this.fragment = fragment;
    }

    public final LoginFragment fragment;
    @Override
    public Object invoke(Object p1) {
        // Code and login requests run on the shared main scope from Requests; only the countdown
        // is tied to the fragment's lifecycle.
        kotlinx.coroutines.CoroutineScope scope = Requests.mainScope;
        Unit unit = Unit.INSTANCE;
        switch(mode) {
            case 0:
                View it = (View)p1;
                Intrinsics.checkNotNullParameter(it, "it");
                String email = TextHelper.textOf(fragment.getBinding().emailInput);
                // An empty or malformed email shows a toast and sends nothing.
                if (email.length() == 0 || !Validator.isEmail(email)) {
                    ToastUtils.show(fragment, R.string.user_toast_email_error);
                    break;
                } else {
                    // The request starts after setLoading(false), and the failure paths in modes 2
                    // and 3 call setLoading(true).
                    fragment.setLoading(false);
                    ApiService apiService = ServiceFactory.create(ApiService.class);
                    Task task = RequestExecutor.execute(apiService.requestCode("login", email), scope,
                            new LoginCodeHandler(fragment, 2));
                    task.onError = new LoginCodeHandler(fragment, 3);
                    break;
                }

            case 1:
                View view = (View)p1;
                Intrinsics.checkNotNullParameter(view, "it");
                String email2 = TextHelper.textOf(fragment.getBinding().emailInput);
                if (email2.length() == 0 || !Validator.isEmail(email2)) {
                    ToastUtils.show(fragment, R.string.user_toast_email_error);
                    break;
                } else {
                    String code = TextHelper.textOf(fragment.getBinding().codeInput);
                    if (code.length() == 0) {
                        ToastUtils.show(fragment, R.string.user_toast_code_error);
                    } else {
                        // The login button is disabled here, and FragmentAction(fragment, 0) is
                        // registered to run when the task completes.
                        fragment.getBinding().loginButton.setEnabled(false);
                        ApiService api = ServiceFactory.create(ApiService.class);
                        Task task = RequestExecutor.execute(api.login(code, email2),
                                scope, new LoginCodeHandler(fragment, 4));
                        task.onError = new LoginCodeHandler(fragment, 5);
                        task.completeActions.add(new FragmentAction(fragment, 0));
                    }
                }
                break;

            case 2:
                XuSimpleNullResult result = (XuSimpleNullResult)p1;
                Intrinsics.checkNotNullParameter(result, "it");
                // Any reply from the server, successful or not, resets the shared failure counter.
                AppState.failCount = 0;
                if (result.isSuccess()) {
                    ToastUtils.show(fragment, R.string.user_toast_code_send);
                    fragment.getBinding().countdownText.setEnabled(false);
                    // The countdown text stays disabled while the timer runs. Mode 6 shows each
                    // tick, and FragmentAction 1 runs at the end.
                    CountdownTimer.start(LifecycleOwnerKt.getLifecycleScope(fragment),
                            60L, new LoginCodeHandler(fragment, 6), new FragmentAction(fragment, 1));
                } else {
                    fragment.setLoading(true);
                    // An unsuccessful reply shows its TipAction if one is attached, otherwise a
                    // generic code-failure toast.
                    TipAction action = result.getAction();
                    if (action != null) {
                        TipActionHandler.handleInFragment(fragment, action);
                    } else {
                        ToastUtils.show(fragment, R.string.user_toast_code_fail);
                    }
                }
                break;

            case 3:
                Intrinsics.checkNotNullParameter((Throwable)p1, "it");
                fragment.setLoading(true);
                // A null message shows no toast, but the counter and code reset below still run.
                String message = LoadingUtils.getErrorMessage((Throwable)p1);
                if (message != null) {
                    ToastUtils.toastMessage(fragment, message);
                }
                // Request errors raise the shared failCount and clear the stored SMS code.
                ++AppState.failCount;
                fragment.setSmsCode(null);
                break;

            case 4:
                XuSimpleNullResult loginResult = (XuSimpleNullResult)p1;
                Intrinsics.checkNotNullParameter(loginResult, "it");
                AppState.failCount = 0;
                TipAction loginAction = loginResult.getAction();
                // The TipAction is handled before success is checked, so it also runs on failed
                // logins.
                if (loginAction != null) {
                    TipActionHandler.handleInFragment(fragment, loginAction);
                }
                if (loginResult.isSuccess()) {
                    Object data = loginResult.getData();
                    // A successful reply must carry data, or the Kotlin null check throws. The
                    // data is saved as the current user before the activity closes.
                    Intrinsics.checkNotNull(data);
                    UserManager.saveUser((Me)data);
                    ResourceUtils.refresh();
                    // With an action, the activity finishes without a toast; without one, a
                    // success toast shows first.
                    if (loginResult.getAction() != null) {
                        fragment.requireActivity().finish();
                    } else {
                        ToastUtils.toastMessage(fragment, ResourceUtils.getString(R.string.user_toast_login_success));
                        fragment.requireActivity().finish();
                    }
                }
                break;

            case 5:
                Intrinsics.checkNotNullParameter((Throwable)p1, "it");
                String errorMessage = LoadingUtils.getErrorMessage((Throwable)p1);
                if (errorMessage != null) {
                    ToastUtils.toastMessage(fragment, errorMessage);
                }
                ++AppState.failCount;
                fragment.setSmsCode(null);
                break;

            default:
                // Mode 6 receives a boxed Long tick; for example, 42 shows as "42s".
                long it2 = (Long)p1;
                fragment.getBinding().countdownText.setText(it2 + "s");
                break;
        }

        return unit;
    }
}
