/*
 * Shows the screen after a finished signing, titled 签约完成 (signing complete) with a bottom button
 * labelled 签约记录 (signing records). Its submit view just closes the screen, while the bottom button
 * opens the contract center on its History tab.
 */
package com.prireno.crtrust.ui.contract

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.widget.TextView
import butterknife.BindView
import com.prireno.crtrust.BaseActivity
import com.prireno.crtrust.R
import com.prireno.crtrust.di.InjectorHelper
import com.prireno.crtrust.di.component.DaggerAppInjector

class ContractResultActivity : BaseActivity() {

    companion object Launcher {
        fun start(ctx: Context) {
            val intent = Intent(ctx, ContractResultActivity::class.java)
            ctx.startActivity(intent)
        }
    }

    @BindView(R.id.tvSubmit) lateinit var tvSubmit: TextView

    override fun getLayoutResId() = R.layout.activity_contract_result

    override fun initContent(savedInstanceState: Bundle?) {
        // The injector comes from the application, so this screen shares the app-wide
        // dependencies.
        DaggerAppInjector.builder().setDependencies(InjectorHelper.obtainInjector(application)).build().injectContractResult(this)
        setTitleText("签约完成")
        setBottomButtonText("签约记录")
        tvSubmit.setOnClickListener { finish() }
    }

    override fun onDownClicked() {
        ContractCenterActivity.start(activity, ContractCenterActivity.ContractType.History)
        // Finishing after starting the contract center keeps this result screen out of the back
        // stack.
        finish()
    }

}
