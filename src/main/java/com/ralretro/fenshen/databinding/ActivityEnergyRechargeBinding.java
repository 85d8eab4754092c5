/*
 * Holds direct references to the views of the activity_energy_recharge layout. A caller uses
 * inflate to build the layout and bind it in one step, or bind to wrap an existing root. bind
 * requires 20 IDs, checked in a fixed order. If any is absent, it throws a NullPointerException
 * naming the first one. Only when all are found does it call the constructor, which stores most of
 * the views in public final fields.
 */
package com.ralretro.fenshen.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Guideline;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import com.ralretro.fenshen.R;

import com.draveno.basic.widgets.FontTextView;
import com.draveno.basic.widgets.ShapeConstrainLayout;
import com.draveno.basic.widgets.ShapeTextView;

import pl.droidsonroids.gif.GifImageView;

/**
 * 描述: 能量充值 Activity 的视图绑定类
 */
public final class ActivityEnergyRechargeBinding implements ViewBinding {
    /**
     * Bound from R.id.action_purchase.
     */
    @NonNull
    public final ShapeTextView actionPurchase;

    /**
     * Bound from R.id.logo_image.
     */
    @NonNull
    public final ImageView backIcon;

    @NonNull
    public final FontTextView currentBalance;

    @NonNull
    public final FontTextView currentBuyTips;

    /**
     * Bound from R.id.plan_recycler_view. The recyclerView field below comes from
     * R.id.recycler_view instead.
     */
    @NonNull
    public final RecyclerView planRecyclerView;

    /**
     * 根布局
     */
    @NonNull
    public final ShapeConstrainLayout rootView;

    @NonNull
    public final FontTextView upgradePlanText;
  /**
   * These six fields are bound from IDs spelled like their names in snake case; for example,
   * balanceText comes from R.id.balance_text.
   */
  @NonNull
  public final android.widget.ImageView back;
  @NonNull
  public final com.draveno.basic.widgets.FontTextView balanceText;
  @NonNull
  public final com.draveno.basic.widgets.FontTextView pay;
  @NonNull
  public final com.draveno.basic.widgets.FontTextView priceText;
  @NonNull
  public final com.draveno.basic.widgets.FontTextView rechargeText;
  @NonNull
  public final androidx.recyclerview.widget.RecyclerView recyclerView;

    /**
     * Takes every view that bind finds, in the order bind passes them. Several parameters share
     * the FontTextView or LinearLayout type, so reordering them here without reordering the
     * arguments in bind would compile and bind the wrong views.
     */
    public ActivityEnergyRechargeBinding(
            @NonNull ShapeConstrainLayout rootView, @NonNull ImageView backIcon,
            @NonNull FontTextView currentBalance, @NonNull GifImageView tvFailleBottomLogo,
            @NonNull FontTextView inAppPurchases, @NonNull RecyclerView planRecyclerView,
            @NonNull FontTextView currentBuyTips, @NonNull LinearLayout clCardParent,
            @NonNull Guideline guideline, @NonNull FontTextView upgradePlanText,
            @NonNull LinearLayout bottomLayout, @NonNull ShapeTextView actionPurchase,
            @NonNull ImageView tvAppLogo, @NonNull FontTextView tvOriginalPrice,
            @NonNull LinearLayout priceLayout
    , @NonNull android.widget.ImageView back, @NonNull com.draveno.basic.widgets.FontTextView balanceText, @NonNull com.draveno.basic.widgets.FontTextView pay, @NonNull com.draveno.basic.widgets.FontTextView priceText, @NonNull com.draveno.basic.widgets.FontTextView rechargeText, @NonNull androidx.recyclerview.widget.RecyclerView recyclerView) {
        this.rootView = rootView;
        this.backIcon = backIcon;
        this.currentBalance = currentBalance;
        this.planRecyclerView = planRecyclerView;
        this.currentBuyTips = currentBuyTips;
        this.upgradePlanText = upgradePlanText;
        this.actionPurchase = actionPurchase;
    this.back = back;
    this.balanceText = balanceText;
    this.pay = pay;
    this.priceText = priceText;
    this.rechargeText = rechargeText;
    this.recyclerView = recyclerView;
    }

    /**
     * Returns the root given to bind, typed as ShapeConstrainLayout.
     */
    @Override
    @NonNull
    public ShapeConstrainLayout getRoot() {
        return rootView;
    }

    /**
     * Inflates with no parent, so the root is not attached and gets no container LayoutParams.
     */
    @NonNull
    public static ActivityEnergyRechargeBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityEnergyRechargeBinding inflate(
            @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent
    ) {
        // Never lets the inflater attach the view. A non-null parent is used only to build the
        // root's LayoutParams.
        View root = inflater.inflate(R.layout.activity_energy_recharge, parent, false);
        // Attaching requires a non-null parent, because addView is called on it.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * rootView must contain all 20 required IDs and must itself be a ShapeConstrainLayout, or the
     * cast before construction throws a ClassCastException.
     */
    @NonNull
    public static ActivityEnergyRechargeBinding bind(@NonNull View rootView) {
        // Holds the ID being looked up, so after a break it still names the one that was missing.
        int id;
        // Breaking out of this block skips the return and falls through to the throw below.
        missingId: {
            id = R.id.logo_image;
            ImageView backIcon = rootView.findViewById(id);
            if (backIcon == null) break missingId;

            id = R.id.current_balance;
            FontTextView currentBalance = rootView.findViewById(id);
            if (currentBalance == null) break missingId;

            // R.id.tv_faille_bottom_logo is required, so bind fails if it is absent.
            id = R.id.tv_faille_bottom_logo;
            GifImageView tvFailleBottomLogo = rootView.findViewById(id);
            if (tvFailleBottomLogo == null) break missingId;

            id = R.id.in_app_purchases;
            FontTextView inAppPurchases = rootView.findViewById(id);
            if (inAppPurchases == null) break missingId;

            id = R.id.plan_recycler_view;
            RecyclerView planRecyclerView = rootView.findViewById(id);
            if (planRecyclerView == null) break missingId;

            id = R.id.current_buy_tips;
            FontTextView currentBuyTips = rootView.findViewById(id);
            if (currentBuyTips == null) break missingId;

            // R.id.cl_card_parent is required as well.
            id = R.id.cl_card_parent;
            LinearLayout clCardParent = rootView.findViewById(id);
            if (clCardParent == null) break missingId;

            // The guideline must be present, or bind fails here.
            id = R.id.guideline;
            Guideline guideline = rootView.findViewById(id);
            if (guideline == null) break missingId;

            id = R.id.upgrade_plan_text;
            FontTextView upgradePlanText = rootView.findViewById(id);
            if (upgradePlanText == null) break missingId;

            id = R.id.bottom_layout;
            LinearLayout bottomLayout = rootView.findViewById(id);
            if (bottomLayout == null) break missingId;

            id = R.id.action_purchase;
            ShapeTextView actionPurchase = rootView.findViewById(id);
            if (actionPurchase == null) break missingId;

            id = R.id.tv_app_logo;
            ImageView tvAppLogo = rootView.findViewById(id);
            if (tvAppLogo == null) break missingId;

            id = R.id.tv_original_price;
            FontTextView tvOriginalPrice = rootView.findViewById(id);
            if (tvOriginalPrice == null) break missingId;

            id = R.id.price_layout;
            LinearLayout priceLayout = rootView.findViewById(id);
            if (priceLayout == null) break missingId;

      // The six lookups from here on run only after the 14 above succeed, so a failure here means
      // every earlier view was found.
      id = R.id.back;
      android.widget.ImageView back = rootView.findViewById(id);
      if (back == null) {
        break missingId;
      }

      id = R.id.balance_text;
      com.draveno.basic.widgets.FontTextView balanceText = rootView.findViewById(id);
      if (balanceText == null) {
        break missingId;
      }

      id = R.id.pay;
      com.draveno.basic.widgets.FontTextView pay = rootView.findViewById(id);
      if (pay == null) {
        break missingId;
      }

      id = R.id.price_text;
      com.draveno.basic.widgets.FontTextView priceText = rootView.findViewById(id);
      if (priceText == null) {
        break missingId;
      }

      id = R.id.recharge_text;
      com.draveno.basic.widgets.FontTextView rechargeText = rootView.findViewById(id);
      if (rechargeText == null) {
        break missingId;
      }

      // Bound from R.id.recycler_view, separate from R.id.plan_recycler_view looked up earlier.
      id = R.id.recycler_view;
      androidx.recyclerview.widget.RecyclerView recyclerView = rootView.findViewById(id);
      if (recyclerView == null) {
        break missingId;
      }
            // Reached only when every lookup returns a non-null view.
            return new ActivityEnergyRechargeBinding(
                    (ShapeConstrainLayout) rootView, backIcon, currentBalance, tvFailleBottomLogo,
                    inAppPurchases, planRecyclerView, currentBuyTips, clCardParent,
                    guideline, upgradePlanText, bottomLayout, actionPurchase,
                    tvAppLogo, tvOriginalPrice, priceLayout, back, balanceText, pay, priceText, rechargeText, recyclerView);
        }
        // For example, if only R.id.pay were missing, id holds R.id.pay at the break, and the
        // message names it as package:id/pay.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
