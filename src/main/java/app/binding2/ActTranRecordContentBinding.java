/*
 * Holds typed references to the views of the act_tran_record_content layout, so a screen can reach
 * them without looking up each one. Callers get an instance through the static bind and inflate
 * methods, which pass the layout id to the ViewDataBinding base class; the base class builds the
 * concrete subclass, and that subclass hands the resolved views to this constructor. The overloads
 * without a component argument fill in DataBindingUtil.getDefaultComponent() and forward to the
 * @Deprecated overloads that take one. Each view field is final and is set once, in the
 * constructor.
 */
package app.binding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ixlelor.merchant.R;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

/**
 * Left abstract; ActTranRecordContentBindingImpl supplies the concrete instance and the dirty-flag
 * handling, while callers only read the public view fields declared here.
 */
public abstract class ActTranRecordContentBinding extends ViewDataBinding {
  @NonNull
  public final TextView beizhus;

  @NonNull
  public final TextView beizhuss;

  @NonNull
  public final TextView cese;

  @NonNull
  public final RelativeLayout rlBalance;

  @NonNull
  public final RelativeLayout rlEndPay;

  @NonNull
  public final RelativeLayout rlMoneyJg;

  @NonNull
  public final RelativeLayout rlNickName;

  @NonNull
  public final RelativeLayout rlOrders;

  @NonNull
  public final RelativeLayout rlRemark;

  @NonNull
  public final RelativeLayout rlSay;

  @NonNull
  public final RelativeLayout rlTradeProject;

  @NonNull
  public final RelativeLayout rlTradeSettlement;

  @NonNull
  public final RelativeLayout rlTradeTime;

  @NonNull
  public final RelativeLayout rlTradeType;

  @NonNull
  public final RelativeLayout rlUserTel;

  @NonNull
  public final TextView tvBalance;

  @NonNull
  public final TextView tvEndPay;

  @NonNull
  public final TextView tvMoney;

  @NonNull
  public final TextView tvMoneyJg;

  @NonNull
  public final TextView tvNickName;

  @NonNull
  public final TextView tvRemark;

  @NonNull
  public final TextView tvSay;

  @NonNull
  public final TextView tvTradeNum;

  @NonNull
  public final TextView tvTradeProject;

  @NonNull
  public final TextView tvTradeSettlement;

  @NonNull
  public final TextView tvTradeTime;

  @NonNull
  public final TextView tvTradeType;

  @NonNull
  public final TextView tvUserName;

  /**
   * localFieldCount goes to the base class as the number of observable fields it must track, and
   * the Impl passes 0. Views arrive already resolved and are stored as given, so a caller must
   * keep the argument order in step with this parameter list, or views end up in the wrong fields.
   */
  public ActTranRecordContentBinding(Object bindingComponent, View root, int localFieldCount,
      TextView beizhus, TextView beizhuss, TextView cese, RelativeLayout rlBalance,
      RelativeLayout rlEndPay, RelativeLayout rlMoneyJg, RelativeLayout rlNickName,
      RelativeLayout rlOrders, RelativeLayout rlRemark, RelativeLayout rlSay,
      RelativeLayout rlTradeProject, RelativeLayout rlTradeSettlement, RelativeLayout rlTradeTime,
      RelativeLayout rlTradeType, RelativeLayout rlUserTel, TextView tvBalance, TextView tvEndPay,
      TextView tvMoney, TextView tvMoneyJg, TextView tvNickName, TextView tvRemark, TextView tvSay,
      TextView tvTradeNum, TextView tvTradeProject, TextView tvTradeSettlement,
      TextView tvTradeTime, TextView tvTradeType, TextView tvUserName) {
    super(bindingComponent, root, localFieldCount);
    this.beizhus = beizhus;
    this.beizhuss = beizhuss;
    this.cese = cese;
    this.rlBalance = rlBalance;
    this.rlEndPay = rlEndPay;
    this.rlMoneyJg = rlMoneyJg;
    this.rlNickName = rlNickName;
    this.rlOrders = rlOrders;
    this.rlRemark = rlRemark;
    this.rlSay = rlSay;
    this.rlTradeProject = rlTradeProject;
    this.rlTradeSettlement = rlTradeSettlement;
    this.rlTradeTime = rlTradeTime;
    this.rlTradeType = rlTradeType;
    this.rlUserTel = rlUserTel;
    this.tvBalance = tvBalance;
    this.tvEndPay = tvEndPay;
    this.tvMoney = tvMoney;
    this.tvMoneyJg = tvMoneyJg;
    this.tvNickName = tvNickName;
    this.tvRemark = tvRemark;
    this.tvSay = tvSay;
    this.tvTradeNum = tvTradeNum;
    this.tvTradeProject = tvTradeProject;
    this.tvTradeSettlement = tvTradeSettlement;
    this.tvTradeTime = tvTradeTime;
    this.tvTradeType = tvTradeType;
    this.tvUserName = tvUserName;
  }

  /**
   * Binds a view tree that already holds this layout, using the default component instead of a
   * caller-supplied one.
   */
  public static ActTranRecordContentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * attachToRoot decides whether the inflated layout is added to root; the work is done by the
   * four-argument overload below.
   */
  @NonNull
  public static ActTranRecordContentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActTranRecordContentBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Passing the layout id lets the base class match the view to this binding type before the
    // result is cast.
    return (ActTranRecordContentBinding)bind(component, view, R.layout.act_tran_record_content);
  }

  @Deprecated
  @NonNull
  public static ActTranRecordContentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout and binds it in one step, so the fields are ready when
    // this returns.
    return (ActTranRecordContentBinding)inflateInternal(inflater, R.layout.act_tran_record_content, root, attachToRoot, component);
  }

  @NonNull
  public static ActTranRecordContentBinding inflate(@NonNull LayoutInflater inflater) {
    // Supplies the default component and defers to the two-argument overload, which inflates with
    // no parent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActTranRecordContentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent and attachToRoot false, the layout is attached nowhere; the caller must
    // add getRoot() to a hierarchy itself.
    return (ActTranRecordContentBinding)inflateInternal(inflater, R.layout.act_tran_record_content, null, false, component);
  }
}
