/*
 * Shows one RecommendedPlaceFragment in a map layout with a banner ad, and passes the launching
 * intent's extras to it as arguments. Launcher turns a RecommendedPlace into a JSON extra, so the
 * fragment gets that string in its arguments.
 */
package galtaren.smarterbus.ui.recommendedplace

import android.content.Context
import android.content.Intent

import com.google.gson.Gson
import com.talrevia.mapsdk.BannerAdLoader
import com.talrevia.mapsdk.BaseFragmentMapBinding
import com.talrevia.mapsdk.HiltViewBindingActivity2
import com.talrevia.mapsdk.enableTransparentEdgeToEdge
import com.talrevia.mapsdk.WindowInsetsHelper9

import dagger.hilt.android.AndroidEntryPoint

import galtaren.smarterbus.R
import galtaren.smarterbus.presentation.nearbysearch.NavigationParams.RecommendedPlace

@AndroidEntryPoint
class RecommendedPlaceActivity : HiltViewBindingActivity2<BaseFragmentMapBinding>() {

    override fun getLayoutId() = R.layout.recommended_place_activity

    override fun onBindingReady(binding: BaseFragmentMapBinding) {
        // Adding the fragment only when there is no saved state avoids a duplicate after
        // recreation, because the fragment manager restores the existing one.
        if (savedState == null) {
            supportFragmentManager.beginTransaction()
                .add(
                    R.id.fragmentContainer,
                    RecommendedPlaceFragment().apply {
                        // The whole extras bundle is passed on, including the JSON under
                        // "RECOMMENDED_PLACE_PARAMS".
                        arguments = intent?.extras
                    }
                )
                .commitAllowingStateLoss()
        }
    }

    override fun setupViews() {
        WindowInsetsHelper9.setupWindowInsets(getBinding().root)

        BannerAdLoader.loadBanner(this, getBinding().adViewContainer)
    }

    override fun beforeSetContent() {
        enableTransparentEdgeToEdge()
    }

    companion object {
        const val DEFAULT_INDEX = 0
    }

    object Launcher {
        fun start(context: Context, param: RecommendedPlace) {
            val intent = Intent(context, RecommendedPlaceActivity::class.java)
            // The param is stored as a Gson JSON string, so whoever reads it must parse it back
            // with Gson under this same key.
            intent.putExtra("RECOMMENDED_PLACE_PARAMS", Gson().toJson(param))
            context.startActivity(intent)
        }
    }
}
