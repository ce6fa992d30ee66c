/*
 * Hosts a map screen for one recommended place, with a bottom sheet of details. setupMapContent
 * decodes the JSON navigation argument into the view model's placeParamState. onCreateView
 * inflates the data binding and attaches the view model. onViewCreated then configures the bottom
 * sheet and starts two collectors on the view lifecycle: PlaceStateCollector renders UI states and
 * PrivacyPolicyCollector handles email events. Both collectors call back into the public binding,
 * getBottomSheetBehavior and sendEmail, so binding must be assigned in onCreateView before either
 * collector runs.
 */
package galtaren.smarterbus.ui

import android.content.Intent
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.gson.Gson
import com.talrevia.mapsdk.bm
import com.talrevia.mapsdk.dk0
import com.talrevia.mapsdk.o92
import com.talrevia.mapsdk.sq
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.launch
import galtaren.smarterbus.R
import galtaren.smarterbus.presentation.nearbysearch.NavigationParams.RecommendedPlace
import galtaren.smarterbus.viewmodel.RecommendedPlaceViewModel

@AndroidEntryPoint
class RecommendedPlaceFragment : BaseMapFragment() {

    private val viewModel: RecommendedPlaceViewModel by viewModels()

    /**
     * Reading this before onCreateView assigns it throws. It is public because both collectors
     * reach into its views.
     */
    lateinit var binding: dk0

    private val bottomSheetBehaviorLazy = lazy {
        BottomSheetBehavior.from<View>(binding.a)
    }

    override fun setupMapContent(){
        locationButton = binding.f
        locationButton?.setOnClickListener {
            followMyLocation(true)
        }

        //INFO. RecommendedPlace 데이터를 추출하여 ViewModel state로 저장
        viewModel.apply {
            // The argument is stored as a JSON string under this key and is parsed with Gson into
            // RecommendedPlace.
            val rplaceParam = savedStateHandle.get<String>("RECOMMENDED_PLACE_PARAMS")
            val rplaceData = Gson().fromJson(rplaceParam, RecommendedPlace::class.java)
            placeParamState.value = rplaceData
        }
    }

    /**
     * Looks the behavior up from binding.a on every call, so binding.a must be a CoordinatorLayout
     * child that has a BottomSheetBehavior; otherwise from throws IllegalArgumentException.
     */
    fun getBottomSheetBehavior(): BottomSheetBehavior<View> = BottomSheetBehavior.from<View>(binding.a)

    //INFO. 추천장소 문의 메일 작성 인텐트 실행
    fun sendEmail(place: sq){
        // 장소 정보, 기기 모델, 앱 버전명, 앱 버전 코드, SDK 버전
        val subject = o92.b(
            R.string.recommended_place_email,
            place.f,
            Build.MODEL,
            "3.5.0",
            308,
            Build.VERSION.SDK_INT
        )
        //INFO. 문의 application으로 실행된 email create intent를 검사 후 열 수 있는 사용자 application과 mailto(데이터) 설정.
        val emailSelectorIntent: Intent = Intent(Intent.ACTION_SENDTO).apply {
            data = Uri.parse("mailto:")
        }
        //INFO. 위 Intent와 mailto를 제외한 나머지 extra 설정.
        val emailIntent = Intent(Intent.ACTION_SEND).apply {
            putExtra(Intent.EXTRA_EMAIL, arrayOf(resources.getString(R.string.mail)))
            // The formatted string named subject goes in as the message body, not as
            // EXTRA_SUBJECT.
            putExtra(Intent.EXTRA_TEXT, subject)
            // With this selector, Android resolves apps through the SENDTO mailto intent while
            // still delivering the SEND extras.
            selector = emailSelectorIntent
        }

        // Runs only while the fragment is attached to an activity, and an exception from launching
        // the chooser is caught here, so nothing is shown.
        activity?.apply {
            val title = "메일 보내기"
            val chooser = Intent.createChooser(emailIntent, title)
            try {
                startActivity(chooser)
            } catch (e: Exception) {
            }
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Inflated with a null parent and attach set to false, because the fragment framework
        // attaches the returned root itself.
        binding = DataBindingUtil.inflate<dk0>(
            inflater,
            R.layout.fragment_recommended_place,
            null,
            false
        ).apply {
            // Uses the view's lifecycle owner, so the binding's observers stop when the view is
            // destroyed rather than the fragment.
            lifecycleOwner = viewLifecycleOwner
            d(this@RecommendedPlaceFragment.viewModel)
        }

        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding.e.setOnClickListener {
            requireActivity().onBackPressed()
        }

        // The sheet starts collapsed and cannot be hidden; l, m and k are given fixed arguments,
        // including a toolbar height dimension in pixels.
        getBottomSheetBehavior().apply {
            state = BottomSheetBehavior.STATE_COLLAPSED
            l(false)
            isHideable = false
            m(0.0001f)
            k(resources.getDimensionPixelSize(R.dimen.recommended_place_toolbar_height))
        }
        // A second lookup returns the behavior attached to binding.a, which is wrapped in bm with
        // d set to true and handed to the binding.
        binding.c(bm(getBottomSheetBehavior()).apply { d = true })

        //INFO. Description Layout 뷰들과 state 값 연동
        viewLifecycleOwner.lifecycleScope.launch {
            // With CREATED, collection keeps running for as long as the view exists and is
            // cancelled when the view is destroyed.
            viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.CREATED) {
                viewModel.uiStateFlow
                    .collect(PlaceStateCollector(this@RecommendedPlaceFragment))
            }
        }
        //INFO. 이벤트(약관 동의 확인 후 메일 문의) 수집
        viewLifecycleOwner.lifecycleScope.launch {
            // A separate coroutine lets event collection run independently of state collection.
            viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.CREATED) {
                viewModel.eventsFlow
                    .collect(PrivacyPolicyCollector(this@RecommendedPlaceFragment))
            }
        }
    }
}
