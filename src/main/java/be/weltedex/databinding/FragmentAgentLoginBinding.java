/*
 * Gives typed access to the views of the fragment_agent_login layout (a container, email and
 * password inputs, three text views and the root linear layout) plus one bindable click listener.
 * Callers get an instance through the static inflate or bind methods. The overloads without a
 * component pass DataBindingUtil's default component on, and the component-taking ones ask
 * ViewDataBinding to build the concrete subclass for R.layout.fragment_agent_login and cast it to
 * this type. That subclass's setOnClick writes the listener into mOnClick, which getOnClick then
 * reads back.
 */
package be.weltedex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import be.weltedex.R;
import android.widget.LinearLayout;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import be.weltedex.widget.customview.edittext.ExtEditText;
import be.weltedex.widget.customview.edittext.ExtEditTextPassword;

public abstract class FragmentAgentLoginBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout agentLoginContainer;

  @NonNull
  public final ExtEditText agentLoginEdtEmail;

  @NonNull
  public final ExtEditTextPassword agentLoginEdtPassword;

  @NonNull
  public final AppCompatTextView agentLoginTvForgotPassword;

  @NonNull
  public final AppCompatTextView agentLoginTvLoginGo;

  @NonNull
  public final AppCompatTextView agentLoginTvWelcome;

  @NonNull
  public final LinearLayout rootAgentLogin;

  /**
   * Protected so the concrete subclass can assign it inside setOnClick; getOnClick returns
   * whatever was last stored, or null before any call.
   */
  @Bindable
  protected android.view.View.OnClickListener mOnClick;

  /**
   * Receives views the subclass has already looked up in the inflated hierarchy, so each final
   * field is set once here and cannot change afterwards.
   */
  protected FragmentAgentLoginBinding(Object _bindingComponent, View _root, int _localFieldCount, ConstraintLayout agentLoginContainer, ExtEditText agentLoginEdtEmail, ExtEditTextPassword agentLoginEdtPassword, AppCompatTextView agentLoginTvForgotPassword, AppCompatTextView agentLoginTvLoginGo, AppCompatTextView agentLoginTvWelcome, LinearLayout rootAgentLogin) {
    super(_bindingComponent, _root, _localFieldCount);
    this.agentLoginContainer = agentLoginContainer;
    this.agentLoginEdtEmail = agentLoginEdtEmail;
    this.agentLoginEdtPassword = agentLoginEdtPassword;
    this.agentLoginTvForgotPassword = agentLoginTvForgotPassword;
    this.agentLoginTvLoginGo = agentLoginTvLoginGo;
    this.agentLoginTvWelcome = agentLoginTvWelcome;
    this.rootAgentLogin = rootAgentLogin;
  }

  public abstract void setOnClick(@Nullable android.view.View.OnClickListener OnClick);

  @Nullable
  public android.view.View.OnClickListener getOnClick() {
    return mOnClick;
  }

  @NonNull
  public static FragmentAgentLoginBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentAgentLoginBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (FragmentAgentLoginBinding)ViewDataBinding.inflateInternal(inflater, R.layout.fragment_agent_login, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentAgentLoginBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentAgentLoginBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates with no parent and attachToRoot false, so the caller must add the returned root
    // view to a hierarchy itself.
    return (FragmentAgentLoginBinding)ViewDataBinding.inflateInternal(inflater, R.layout.fragment_agent_login, null, false, component);
  }

  /**
   * Wraps a view that was already inflated from fragment_agent_login instead of inflating a new
   * one.
   */
  public static FragmentAgentLoginBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentAgentLoginBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentAgentLoginBinding)bind(component, view, R.layout.fragment_agent_login);
  }
}
