/*
 * Binds the views of agent_manage_by_pond_layout to typed fields. inflate builds the view tree and
 * hands it to bind, which looks up each required child by id and either builds the instance or
 * throws, naming the first id it could not find. The root view fills both the private root and the
 * public llypLayout field. The getters return the same objects as the matching public fields under
 * other names, so either access path reaches one shared view.
 */
package app.binding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.allen.library.SuperTextView;
import com.allen.library.shape.ShapeTextView;
import com.facebook.drawee.view.SimpleDraweeView;
import com.ixlelor.merchant.R;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class AgentManageByPondBinding implements ViewBinding {
  /**
   * Root of the inflated layout. bind casts the passed view to LinearLayout, so a layout with any
   * other root type fails there with a ClassCastException.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText etInoutMoney;

  @NonNull
  public final LinearLayout llAgentContainer;

  @NonNull
  public final LinearLayout llHasAgent;

  /**
   * Not looked up by id: bind stores the root view here, so this is the same object that getRoot
   * returns.
   */
  @NonNull
  public final LinearLayout llypLayout;

  @NonNull
  public final RelativeLayout rlRecharge;

  @NonNull
  public final SimpleDraweeView sdvUserAvatar;

  @NonNull
  public final SuperTextView stvAgentBill;

  @NonNull
  public final SuperTextView stvAgentMode;

  @NonNull
  public final SuperTextView stvAgentMoney;

  @NonNull
  public final TextView tvAgent;

  @NonNull
  public final TextView tvCreateTime;

  @NonNull
  public final TextView tvLeftRecharge;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvNoAgent;

  @NonNull
  public final TextView tvPhone;

  @NonNull
  public final ShapeTextView tvRecharge;

  @NonNull
  public final TextView tvUnit;

  /**
   * Private, so instances come only from bind, which has already checked that every argument was
   * found; the constructor stores them without further checks.
   */
  private AgentManageByPondBinding(@NonNull LinearLayout rootView, @NonNull EditText etInoutMoney,
      @NonNull LinearLayout llAgentContainer, @NonNull LinearLayout llHasAgent,
      @NonNull LinearLayout llypLayout, @NonNull RelativeLayout rlRecharge,
      @NonNull SimpleDraweeView sdvUserAvatar, @NonNull SuperTextView stvAgentBill,
      @NonNull SuperTextView stvAgentMode, @NonNull SuperTextView stvAgentMoney,
      @NonNull TextView tvAgent, @NonNull TextView tvCreateTime, @NonNull TextView tvLeftRecharge,
      @NonNull TextView tvName, @NonNull TextView tvNoAgent, @NonNull TextView tvPhone,
      @NonNull ShapeTextView tvRecharge, @NonNull TextView tvUnit) {
    this.rootView = rootView;
    this.etInoutMoney = etInoutMoney;
    this.llAgentContainer = llAgentContainer;
    this.llHasAgent = llHasAgent;
    this.llypLayout = llypLayout;
    this.rlRecharge = rlRecharge;
    this.sdvUserAvatar = sdvUserAvatar;
    this.stvAgentBill = stvAgentBill;
    this.stvAgentMode = stvAgentMode;
    this.stvAgentMoney = stvAgentMoney;
    this.tvAgent = tvAgent;
    this.tvCreateTime = tvCreateTime;
    this.tvLeftRecharge = tvLeftRecharge;
    this.tvName = tvName;
    this.tvNoAgent = tvNoAgent;
    this.tvPhone = tvPhone;
    this.tvRecharge = tvRecharge;
    this.tvUnit = tvUnit;
  }

  /** The view tvRecharge under the name the screen reads. */
  @NonNull
  public ShapeTextView getRechargeButton() {
    return tvRecharge;
  }

  /** The view stvAgentBill under the name the screen reads. */
  @NonNull
  public SuperTextView getAgentBillText() {
    return stvAgentBill;
  }

  /** The view etInoutMoney under the name the screen reads. */
  @NonNull
  public EditText getInoutMoney() {
    return etInoutMoney;
  }

  /** The view llHasAgent under the name the screen reads. */
  @NonNull
  public LinearLayout getHasAgentContainer() {
    return llHasAgent;
  }

  /** The view tvNoAgent under the name the screen reads. */
  @NonNull
  public TextView getNoAgentText() {
    return tvNoAgent;
  }

  /** The view llAgentContainer under the name the screen reads. */
  @NonNull
  public LinearLayout getAgentContainer() {
    return llAgentContainer;
  }

  /** The view sdvUserAvatar under the name the screen reads. */
  @NonNull
  public SimpleDraweeView getAvatarView() {
    return sdvUserAvatar;
  }

  /** The view tvName under the name the screen reads. */
  @NonNull
  public TextView getNameText() {
    return tvName;
  }

  /** The view tvPhone under the name the screen reads. */
  @NonNull
  public TextView getPhoneText() {
    return tvPhone;
  }

  /** The view tvCreateTime under the name the screen reads. */
  @NonNull
  public TextView getCreateTimeText() {
    return tvCreateTime;
  }

  /** The view rlRecharge under the name the screen reads. */
  @NonNull
  public RelativeLayout getRechargeLayout() {
    return rlRecharge;
  }

  /** The view stvAgentMoney under the name the screen reads. */
  @NonNull
  public SuperTextView getAgentMoneyText() {
    return stvAgentMoney;
  }

  /** The view stvAgentMode under the name the screen reads. */
  @NonNull
  public SuperTextView getAgentModeText() {
    return stvAgentMode;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AgentManageByPondBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflater has no ViewGroup to build layout parameters for the root, and
    // nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AgentManageByPondBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here so that the returned View is the layout's own root, which
    // bind needs. Attaching is done separately below, while a non-null parent still supplies
    // layout parameters.
    View root = inflater.inflate(R.layout.agent_manage_by_pond_layout, parent, false);
    // Passing attachToParent as true with a null parent throws a NullPointerException at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AgentManageByPondBinding bind(@NonNull View rootView) {
    // Holds the id of the lookup in progress, so after a break it still names the view that was
    // missing.
    int id;
    // Each failed lookup breaks out of this labeled block to the throw below. A successful pass
    // always leaves through the return at the end of the block, so the throw runs only after a
    // break.
    missingId: {
      id = R.id.et_inout_money;
      // findChildViewById searches the children of rootView and their descendants, not rootView
      // itself. A null result means no view with that id exists under the root.
      EditText etInoutMoney = ViewBindings.findChildViewById(rootView, id);
      if (etInoutMoney == null) {
        break missingId;
      }

      id = R.id.ll_agent_container;
      LinearLayout llAgentContainer = ViewBindings.findChildViewById(rootView, id);
      if (llAgentContainer == null) {
        break missingId;
      }

      id = R.id.ll_has_agent;
      LinearLayout llHasAgent = ViewBindings.findChildViewById(rootView, id);
      if (llHasAgent == null) {
        break missingId;
      }

      // The root view itself fills this slot.
      LinearLayout llypLayout = (LinearLayout) rootView;

      // Lookups run in a fixed order, and that order only decides which missing id is reported
      // when several are absent.
      id = R.id.rl_recharge;
      RelativeLayout rlRecharge = ViewBindings.findChildViewById(rootView, id);
      if (rlRecharge == null) {
        break missingId;
      }

      id = R.id.sdv_user_avatar;
      SimpleDraweeView sdvUserAvatar = ViewBindings.findChildViewById(rootView, id);
      if (sdvUserAvatar == null) {
        break missingId;
      }

      id = R.id.stv_agent_bill;
      SuperTextView stvAgentBill = ViewBindings.findChildViewById(rootView, id);
      if (stvAgentBill == null) {
        break missingId;
      }

      id = R.id.stv_agent_mode;
      SuperTextView stvAgentMode = ViewBindings.findChildViewById(rootView, id);
      if (stvAgentMode == null) {
        break missingId;
      }

      id = R.id.stv_agent_money;
      SuperTextView stvAgentMoney = ViewBindings.findChildViewById(rootView, id);
      if (stvAgentMoney == null) {
        break missingId;
      }

      id = R.id.tv_agent;
      TextView tvAgent = ViewBindings.findChildViewById(rootView, id);
      if (tvAgent == null) {
        break missingId;
      }

      id = R.id.tv_create_time;
      TextView tvCreateTime = ViewBindings.findChildViewById(rootView, id);
      if (tvCreateTime == null) {
        break missingId;
      }

      id = R.id.tv_left_recharge;
      TextView tvLeftRecharge = ViewBindings.findChildViewById(rootView, id);
      if (tvLeftRecharge == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_no_agent;
      TextView tvNoAgent = ViewBindings.findChildViewById(rootView, id);
      if (tvNoAgent == null) {
        break missingId;
      }

      id = R.id.tv_phone;
      TextView tvPhone = ViewBindings.findChildViewById(rootView, id);
      if (tvPhone == null) {
        break missingId;
      }

      id = R.id.tv_recharge;
      ShapeTextView tvRecharge = ViewBindings.findChildViewById(rootView, id);
      if (tvRecharge == null) {
        break missingId;
      }

      id = R.id.tv_unit;
      // Last required lookup; once it succeeds, control reaches the constructor call below.
      TextView tvUnit = ViewBindings.findChildViewById(rootView, id);
      if (tvUnit == null) {
        break missingId;
      }

      // Arguments must follow the private constructor's parameter order. The cast root and
      // llypLayout are the same object.
      return new AgentManageByPondBinding((LinearLayout) rootView, etInoutMoney, llAgentContainer,
          llHasAgent, llypLayout, rlRecharge, sdvUserAvatar, stvAgentBill, stvAgentMode,
          stvAgentMoney, tvAgent, tvCreateTime, tvLeftRecharge, tvName, tvNoAgent, tvPhone,
          tvRecharge, tvUnit);
    }
    // getResourceName turns the int id into a readable package:type/entry name for the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
