package com.peldetec.yuanzi.module.common.utils

import androidx.fragment.app.FragmentActivity
import androidx.fragment.app.FragmentManager
import com.peldetec.yuanzi.module.common.fragment.PaymentDialogFragment

/**
 * 支付对话框工具类
 * 提供显示支付对话框并处理回调的方法
 */
object PaymentDialogHelper {
    
    /**
     * 显示支付对话框
     * @param activity FragmentActivity
     * @param recipient 收款人地址
     * @param amount 转账数量
     * @param currency 货币类型，默认积分
     * @param title 对话框标题，默认"切换密码支付"
     * @param onPaymentConfirm 确认支付回调，返回支付密码
     */
    fun showPaymentDialog(
        activity: FragmentActivity,
        recipient: String,
        amount: String,
        currency: String = "积分",
        title: String = "切换密码支付",
        onPaymentConfirm: (String) -> Unit
    ) {
        // The amount is passed through as text. This helper does no formatting or validation of
        // it.
        val dialog = PaymentDialogFragment.newInstance(recipient, amount, currency, title)
        
        // The password goes straight to the caller's lambda. Nothing here keeps a copy.
        dialog.setOnPaymentListener(object : PaymentDialogFragment.OnPaymentListener {
            override fun onPaymentConfirm(password: String) {
                onPaymentConfirm(password)
            }
        })
        
        // The tag does not prevent duplicates, so each call adds a new dialog even if one with
        // this tag is already showing.
        dialog.show(activity.supportFragmentManager, "PaymentDialog")
    }
    
    /**
     * 显示支付对话框
     * @param fragmentManager FragmentManager
     * @param recipient 收款人地址
     * @param amount 转账数量
     * @param currency 货币类型，默认积分
     * @param title 对话框标题，默认"切换密码支付"
     * @param onPaymentConfirm 确认支付回调，返回支付密码
     */
    fun showPaymentDialog(
        fragmentManager: FragmentManager,
        recipient: String,
        amount: String,
        currency: String = "积分",
        title: String = "切换密码支付",
        onPaymentConfirm: (String) -> Unit
    ) {
        val dialog = PaymentDialogFragment.newInstance(recipient, amount, currency, title)
        
        dialog.setOnPaymentListener(object : PaymentDialogFragment.OnPaymentListener {
            override fun onPaymentConfirm(password: String) {
                onPaymentConfirm(password)
            }
        })
        
        dialog.show(fragmentManager, "PaymentDialog")
    }
    
    /**
     * 显示ATOS转账对话框（便捷方法）
     * @param activity FragmentActivity
     * @param recipient 收款人地址
     * @param amount 转账数量
     * @param onPaymentConfirm 确认支付回调，返回支付密码
     */
    fun showATOSTransferDialog(
        activity: FragmentActivity,
        recipient: String,
        amount: String,
        onPaymentConfirm: (String) -> Unit
    ) {
        // This shorthand differs from showATOYPaymentDialog only in the currency label: "积分" here,
        // "奖金" there.
        showPaymentDialog(activity, recipient, amount, "积分", "切换密码支付", onPaymentConfirm)
    }
    
    /**
     * 显示ATOY转账对话框（便捷方法）
     * @param activity FragmentActivity
     * @param recipient 收款人地址
     * @param amount 转账数量
     * @param onPaymentConfirm 确认支付回调，返回支付密码
     */
    fun showATOYPaymentDialog(
        activity: FragmentActivity,
        recipient: String,
        amount: String,
        onPaymentConfirm: (String) -> Unit
    ) {
        showPaymentDialog(activity, recipient, amount, "奖金", "切换密码支付", onPaymentConfirm)
    }
}
