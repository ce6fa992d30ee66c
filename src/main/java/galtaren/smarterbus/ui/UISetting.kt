/*
 * Shows the app's settings screen and saves each choice the user makes. onCreateView inflates the
 * data-bound layout, gets the shared Data instance and the MiniViewModel, and sets the title and
 * version props. attachViewModel registers named actions that the layout fires. Each action either
 * opens a radio-list dialog, flips a Boolean setting or opens a web page. Every saved choice goes
 * through Setting and then render(), which reads Setting again and pushes display labels into the
 * view model. The lifecycle methods pass resume, pause and destroy on to Data, and the dialogs are
 * closed before the view goes away.
 */
package galtaren.smarterbus.ui

import android.content.ActivityNotFoundException
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.graphics.drawable.Drawable
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.provider.Settings
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageButton
import android.widget.LinearLayout
import android.widget.TextView
import android.widget.Toast

import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.res.ResourcesCompat
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment

import com.talsalio.mini.MiniViewModel
import com.talsalio.mini.MiniViewModelOwner
import com.kakao.kakaolink.v2.KakaoLinkResponse
import com.kakao.kakaolink.v2.KakaoLinkService
import com.kakao.network.ErrorResult
import com.kakao.network.callback.ResponseCallback

import java.util.HashMap

import galtaren.smarterbus.R
import galtaren.smarterbus.Router
import galtaren.smarterbus.core.Constants
import galtaren.smarterbus.core.Setting
import galtaren.smarterbus.data.Data
import galtaren.smarterbus.data.item.LocalItem
import galtaren.smarterbus.data.item.WebViewItem
import galtaren.smarterbus.databinding.DialogEmailPrivacyPolicyBinding
import galtaren.smarterbus.databinding.SettingBinding
import galtaren.smarterbus.managers.IntentHelper
import galtaren.smarterbus.routesearch.CommonDialog

/**
 * A settings fragment that also owns a MiniViewModel, so the actions it registers in
 * attachViewModel are bound to its own layout.
 */
class UISetting : Fragment(), MiniViewModelOwner {
    private var vm: MiniViewModel? = null

    /**
     * The alarm setting is stored as a position in this array: 0 vibration, 1 sound, 2 sound plus
     * vibration.
     */
    private val alarmOpt: Array<String> = arrayOf("진동", "소리", "소리+진동")

    private var bind: SettingBinding? = null // 데이터 모델과 연결 객체
    private var mData: Data? = null

    /**
     * Read once in onCreateView and then used by update_click and setDrawableArrow, so both follow
     * the value from when the view was created.
     */
    private var isLatestVersion = false

    companion object {
        const val TYPE_FAQ = 0
        const val TYPE_REQUEST = 1
        const val TYPE_RECOMMEND = 2 // 친구에게 추천
        const val TYPE_TERMS_AND_CONDITIONS = 3 // 이용약관
        const val TYPE_LOCATION_BASED_SERVICE_TERMS_AND_CONDITIONS = 4 // 위치기반서비스 이용 약관
        const val TYPE_PRIVACY_POLICY = 5 // 개인정보 처리방침
        const val TYPE_OPEN_SOURCE = 6 // 오픈소스 정보
        const val TYPE_INFORMATION_PROVIDER = 7 // 정보 제공처
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        // The non-null assertion means the fragment must be attached to a context here; Data gets
        // the application context.
        mData = Data.instance(context?.applicationContext!!)
        vm = viewModel()

        bind = DataBindingUtil.inflate(inflater, R.layout.setting, container, false) // View 객체 생성
        bind?.v = vm // [3] 데이터 모델 객체를 바인딩 객체에 전달

        bind?.setData(mData)

        // The version suffix depends on this flag: when it is false, the row invites the user to
        // update, and update_click opens the store.
        isLatestVersion = Setting.is_latest_version_get(context)
        vm?.prop("title", "설정") // [4] 타이틀 설정
            ?.prop("appVersion", "2.9.5")
            ?.prop("appVersionUpdate", if(isLatestVersion) " (최신버전 이용 중)" else " - 최신버전 설치하기")

        // Lets the layout's binding expressions reach this fragment.
        bind?.parent = this

        return bind?.root
    }

    /**
     * Each handler returns null and looks up the fragment again through vm.fragment(), so it acts
     * on the fragment the view model is attached to at click time.
     */
    override fun attachViewModel(vm: MiniViewModel) {

        vm.addAct("back") { // back 버튼 클릭 시
            Router.back(vm)
            null
        }.addAct("refresh_click") {
            val fragment: UISetting = vm.fragment() as UISetting
            val refresh_time_get = Setting.refresh_time_get(fragment.context)
            val view: View = LayoutInflater.from(lifecycleActivity).inflate(R.layout.setting_dialog_container, null)
            val activity = (fragment.lifecycleActivity as AppCompatActivity?)
            val tag = "refreshDialog"
            // Closing this tag before get() means that a repeated tap builds a fresh dialog from
            // the current stored value.
            UIDialog.close(tag)
            UIDialog.get(activity!!, tag).run {
                setTitleLayout("자동 새로 고침 주기")
                setViewLayout(view)
                getNegativeButton("취소")
                setCancelable(true)
                view.findViewById<LinearLayout>(R.id.listLayout).apply {
                    removeAllViews()
                    // Each entry of REFRESH_OPT becomes one row, and REFRESH_OPT_NUM must have a
                    // value at every one of its positions.
                    for(i in 0 until Constants.REFRESH_OPT.size) {
                        val row = fragment.layoutInflater.inflate(R.layout.setting_dialog_row, null)
                        val textView = row.findViewById<TextView>(R.id.check_text)
                        textView.text = Constants.REFRESH_OPT[i]
                        val imgBtnCheck = row.findViewById<ImageButton>(R.id.check_radio)
                        // The stored refresh setting is a number from REFRESH_OPT_NUM, not a
                        // position, so refreshOptOrd turns it back into the row index to mark.
                        imgBtnCheck.setImageResource(if(i == refreshOptOrd(refresh_time_get)) R.drawable.bs_btn_radio_select else R.drawable.bs_btn_radio_normal)
                        // Saves the number for this row, not its index, then re-renders so the
                        // settings label updates before the dialog closes.
                        row.setOnClickListener { view ->
                            Setting.refresh_time_set(fragment.context, Constants.REFRESH_OPT_NUM[i])
                            fragment.render()
                            dismiss()
                        }
                        addView(row)
                    }
                }
                show()
            }
            null
        }.addAct("update_click") {
            // When the app is already the latest version, this click does nothing.
            if(!isLatestVersion) {
                val fragment: UISetting = vm.fragment() as UISetting
                IntentHelper.goMarket(fragment.lifecycleActivity as Context?, "galtaren.smarterbus")
            }
            null
        }.addAct("alarm_click") {
            val fragment: UISetting = vm.fragment() as UISetting
            // On API 29 and above the system notification settings for one channel open instead,
            // and the in-app alarm type dialog below is used only on older versions.
            if(Build.VERSION.SDK_INT >= 29) {
                val intent = Intent(Settings.ACTION_CHANNEL_NOTIFICATION_SETTINGS)
                intent.putExtra(Settings.EXTRA_APP_PACKAGE, lifecycleActivity?.packageName)
                intent.putExtra(Settings.EXTRA_CHANNEL_ID, "smartbus_new_ride_headsup_noti_channel_id")
                lifecycleActivity?.startActivity(intent)
            }
            else {
                // Stored as an index into alarmOpt, so it is compared with the row position
                // directly.
                val alarm_type_get = Setting.alarm_type_get(fragment.context)
                val activity = (fragment.lifecycleActivity as AppCompatActivity?)
                val temadContext = activity

                val view: View = LayoutInflater.from(temadContext).inflate(R.layout.setting_dialog_container, null)
                val tag = "alarmDialog"
                UIDialog.close(tag)
                UIDialog.get(activity!!, tag).run {
                    setTitleLayout("승/하차 알람 설정")
                    setViewLayout(view)
                    getNegativeButton("취소")
                    setCancelable(true)
                    view.findViewById<LinearLayout>(R.id.listLayout).apply {
                        removeAllViews()
                        for(i in 0 until alarmOpt.size) {
                            val row = fragment.layoutInflater.inflate(R.layout.setting_dialog_row, null)
                            val textView = row.findViewById<TextView>(R.id.check_text)
                            textView.text = alarmOpt[i]
                            val imgBtnCheck = row.findViewById<ImageButton>(R.id.check_radio)
                            imgBtnCheck.setImageResource(if(i == alarm_type_get) R.drawable.bs_btn_radio_select else R.drawable.bs_btn_radio_normal)
                            row.setOnClickListener { view ->
                                Setting.alarm_type_set(fragment.context, i)
                                fragment.render()
                                dismiss()
                            }
                            addView(row)
                        }
                    }
                    show()
                }
            }
            null
        }.addAct("route_sort_click") {
            val fragment: UISetting = vm.fragment() as UISetting
            val routeSortType = Setting.getRouteSortType(fragment.context)
            val activity = (fragment.lifecycleActivity as AppCompatActivity?)
            val mainContext = activity

            val view: View = LayoutInflater.from(mainContext).inflate(R.layout.setting_dialog_container, null)
            val tag = "routeSortDialog"
            UIDialog.close(tag)
            UIDialog.get(activity!!, tag).run {
                setTitleLayout("버스 도착정보 노출 기준")
                setViewLayout(view)
                getNegativeButton("취소")
                setCancelable(true)
                view.findViewById<LinearLayout>(R.id.listLayout).apply {
                    removeAllViews()
                    // As with the alarm dialog, the route sort setting stores the row index, and
                    // render() uses it directly to index ROUTE_SORT_OPTIONS.
                    for(i in 0 until Constants.ROUTE_SORT_OPTIONS.size) {
                        val row = fragment.layoutInflater.inflate(R.layout.setting_dialog_row, null)
                        row.findViewById<TextView>(R.id.check_text).text = Constants.ROUTE_SORT_OPTIONS[i]
                        val imgBtnCheck = row.findViewById<ImageButton>(R.id.check_radio)
                        imgBtnCheck.setImageResource(if(i == routeSortType) R.drawable.bs_btn_radio_select else R.drawable.bs_btn_radio_normal)
                        row.setOnClickListener { view ->
                            Setting.setRouteSortType(fragment.context, i)
                            fragment.render()
                            dismiss()
                        }
                        addView(row)
                    }
                }
                show()
            }
            null
        }.addAct("useLargeText") {
            // Flips the current prop value, so render() must already have set it to a Boolean;
            // otherwise the cast fails. The new value is saved, sent as a large_text broadcast so
            // listeners can react, and then written back to the prop.
            val value = !(vm.prop("useLargeText") as Boolean)
            Setting.setUseLargeText(context, value)
            lifecycleActivity?.sendBroadcast(Intent("large_text"))
            vm.prop("useLargeText", value)
            null
        }.addAct("useUpdatePopup") {
            // Works like the large-text toggle but sends no broadcast.
            val value = !(vm.prop("useUpdatePopup") as Boolean)
            Setting.setUseUpdatePopup(context, value)
            vm.prop("useUpdatePopup", value)
            null
        }.addAct("setting_click") { v ->
            val fragment: UISetting = vm.fragment() as UISetting
            val context = fragment.context
            // The first argument is one of the TYPE_ constants; any other id falls through to the
            // empty else branch.
            val id = v[0] as Int
            when(id) {
                TYPE_FAQ -> {
                    fragment.openWebview("자주 묻는 질문", "https://blog.example/category/%EC%A0%84%EA%B5%AD%EC%8A%A4%EB%A7%88%ED%8A%B8%EB%B2%84%EC%8A%A4%20FAQ", true)
                }
                TYPE_REQUEST -> {
                    // Mail is written only after the email privacy consent is saved. Otherwise a
                    // consent dialog appears, and its accept button saves consent before writing.
                    if(Setting.isAgreeEmailPrivacyPolicy(context?.applicationContext)) {
                        writeEmail()
                    } else {
                        // Declared before it is assigned so that the full-text click listener can
                        // capture it and close the dialog after opening the policy page.
                        var dialog: CommonDialog? = null
                        val dialogView = DataBindingUtil.inflate<DialogEmailPrivacyPolicyBinding>(LayoutInflater.from(context), R.layout.dialog_email_privacy_policy, null, false)
                        dialogView.showFullText.setOnClickListener { view ->
                            fragment.openWebview("개인정보 처리방침", "http://terms.example:3000/static/privacy-terms.html", false)
                            dialog?.dismiss()
                        }
                        dialog = CommonDialog.with(lifecycleActivity as Context)
                            .layout(dialogView?.root)
                            .negativeButton("다음에")
                            .positiveButton("동의") { view ->
                                Setting.setAgreeEmailPrivacyPolicy(context)
                                writeEmail()
                            }.build()
                        dialog.show()
                    }

                }
                TYPE_RECOMMEND -> {
                    val templateArgs: MutableMap<String, String> = HashMap()
                    // Sends a KakaoLink custom template chosen by a resource id, with no template
                    // arguments. A failure shows a toast with the library's error message, and
                    // success is ignored.
                    KakaoLinkService.getInstance().sendCustom(this@UISetting.context, getString(R.string.kakao_template_id_recommend), templateArgs, object : ResponseCallback<KakaoLinkResponse?>() {
                        override fun onFailure(errorResult: ErrorResult) {
                            Toast.makeText(context, "카카오톡 앱이 설치되어 있지 않습니다." + errorResult.errorMessage, Toast.LENGTH_SHORT).show()
                        }

                        override fun onSuccess(result: KakaoLinkResponse?) {}
                    })
                }
                TYPE_TERMS_AND_CONDITIONS -> {
                    fragment.openWebview("이용약관", "http://terms.example:3000/static/service-terms.html", false)
                }
                TYPE_LOCATION_BASED_SERVICE_TERMS_AND_CONDITIONS -> {
                    fragment.openWebview("위치기반서비스 이용약관", "http://terms.example:3000/static/location-terms.html", false)
                }
                TYPE_PRIVACY_POLICY -> {
                    fragment.openWebview("개인정보 처리방침", "http://terms.example:3000/static/privacy-terms.html", false)
                }
                TYPE_OPEN_SOURCE -> {
                    fragment.openWebview("오픈소스 정보", "http://terms.example:3000/static/opensource.html", false)
                }
                TYPE_INFORMATION_PROVIDER -> {
                    fragment.openWebview("정보 제공처", "https://blog.example/7?category=945752", false)
                }
                else -> {

                }
            }
            null
        }
    }

    /**
     * Returns early when the fragment has no context, so a late call after detach changes nothing.
     */
    private fun render() {
        if (context == null) {
            return
        }

        val refresh_time_get = Setting.refresh_time_get(context)
        val alarm_type_get = Setting.alarm_type_get(context)
        val routeSortType = Setting.getRouteSortType(context)
        val useLargeText = Setting.useLargeText(context)
        val useUpdateDialog = Setting.useUpdateDialog(context)

        // A stored refresh time of 0 shows an empty label; any other value goes through
        // refreshOptOrd. The alarm and route sort values are used as raw indices, so they must be
        // inside the bounds of their arrays.
        vm?.prop("refreshSetting", if(refresh_time_get == 0) "" else Constants.REFRESH_OPT[refreshOptOrd(refresh_time_get)])?.
                prop("alarmSetting", alarmOpt[alarm_type_get])?.
                prop("routeSortSetting", Constants.ROUTE_SORT_OPTIONS[routeSortType])?.
                prop("useLargeText", useLargeText)?.
                prop("useUpdatePopup", useUpdateDialog)

        // Reassigns the view model and runs pending bindings so the new labels appear at once
        // instead of on the next frame.
        bind?.v = vm
        bind?.executePendingBindings()
    }

    /**
     * Turns a refresh value into its position in REFRESH_OPT_NUM by checking every entry and
     * keeping the last match. For a table [5, 10, 15] and num 10, it returns 1. If nothing
     * matches, it returns 0, so the first option is shown as selected.
     */
    private fun refreshOptOrd(num: Int): Int {
        var i = 0
        var ordTime = 0
        while (i < Constants.REFRESH_OPT_NUM.size) {
            // The increment happens inside the test, so i - 1 is the index that was just compared.
            if (Constants.REFRESH_OPT_NUM[i++] == num) {
                ordTime = i - 1
            }
        }
        return ordTime
    }

    override fun onResume() {
        super.onResume()
        // mData is set only in onCreateView, so this guard skips resume work until a view exists.
        // render() runs here so that settings changed elsewhere show up on return.
        if (mData != null) {
            mData?.resume()
            render()
        }
        UIAd.getInstance().onResume()
    }

    override fun onPause() {
        super.onPause()
        if (mData != null) {
            mData?.pause()
        }
    }

    /**
     * Closes every UIDialog before the view is torn down, so no dialog built from the old view
     * stays on screen, and then releases Data.
     */
    override fun onDestroyView() {
        UIDialog.closeAll()
        if (mData != null) {
            mData?.destroy()
        }
        super.onDestroyView()
    }

    /**
     * Builds a support email with device details and opens a share chooser for it. A missing
     * package or a missing mail handler is only printed to the log.
     */
    private fun writeEmail() {
        try {
            // The mailto selector limits the chooser to email apps, while the ACTION_SEND intent
            // carries the address and body.
            val selectorIntent = Intent(Intent.ACTION_SENDTO)
            selectorIntent.data = Uri.parse("mailto:")

            val intent = Intent(Intent.ACTION_SEND)
            intent.putExtra(Intent.EXTRA_EMAIL, arrayOf(getResources().getString(R.string.mail)))

            val place = StringBuilder()
            try {
                // Joins the names of the user's local areas with ", "; for two areas A and B the
                // text is "A, B". Any failure while reading them leaves the list partly filled or
                // empty instead of stopping the email.
                val items: List<LocalItem>? = mData?.bus()?.getLocalItemListOfUser(true)
                if (items != null) {
                    var index = 0
                    for (item in items) {
                        index++
                        if (index > 1) {
                            place.append(", ")
                        }
                        place.append(item.koName)
                    }
                }
            } catch (e: Exception) {
                e.printStackTrace()
            }
            // Both the name and the code come from the package info. When the fragment is detached
            // they are null and appear in the body as the text null.
            val appVersionName = if(context == null) null else getContext()?.getPackageManager()?.getPackageInfo(context?.packageName!!, 0)?.versionName
            val appVersionCode = if(context == null) null else getContext()?.getPackageManager()?.getPackageInfo(context?.packageName!!, 0)?.versionCode
            intent.putExtra(Intent.EXTRA_TEXT, ("" +
                "\n     안녕하세요. 예제스튜디오입니다.\n" +
                "     먼저 \"전국 스마트 버스\"를 이용해 주셔서 감사합니다.\n" +
                "     오류 신고 시 고객님께서 이용하신 정류장, 노선(버스번호), 이용시간, 오류내용, 스크린샷등\n" +
                "     보다 구체적인 정보를 주시면, 즉시 확인하여 다음 업데이트에 반영하도록 하겠습니다.\n" +
                "     \n" +
                "     \n" +
                "     \n" +
                "     내용 : \n" +
                "     \n" +
                "     \n" +
                "     \n" +
                "     기기명 : " + Build.MODEL + "\n" +
                "     앱버전 : " + appVersionName + '(' + appVersionCode + ")\n" +
                "     OS버전 : " + Build.VERSION.SDK_INT + "\n" +
                "     지역 : " + place + "\n" +
                "     " + "\n" +
                "     ").trimIndent())
            // The body ends with trimIndent, which removes the shared five-space indent from every
            // line.
            intent.selector = selectorIntent

            lifecycleActivity?.startActivity(Intent.createChooser(intent, "메일 보내기"))
        } catch (e: PackageManager.NameNotFoundException) {
            e.printStackTrace()
        } catch (e: ActivityNotFoundException) {
            e.printStackTrace()
        }
    }

    /**
     * Returns a transparent drawable when the app is the latest version, so no update arrow shows;
     * otherwise it returns the settings arrow icon.
     */
    fun setDrawableArrow(data: Data): Drawable? {
        return if(isLatestVersion) ColorDrawable(Color.TRANSPARENT) else ResourcesCompat.getDrawable(data.getContext().getResources(), R.drawable.bs_ic_setting_arrow, null)
    }

    /**
     * Wraps the title, URL and navigation-bar flag in a WebViewItem and hands it to the Router.
     * Only the FAQ entry asks for the navigation bar.
     */
    private fun openWebview(title: String, url: String, showNaviBar: Boolean) {
        val item = WebViewItem()
        item.title = title
        item.url = url
        item.showNaviBar = showNaviBar
        Router.webview(this, item)
    }

    /**
     * Runs when the fragment object is built, before onCreateView.
     */
    init {
        lifecycle()
    }
}
