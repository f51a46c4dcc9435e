/*
 * Members injector for MyPageActivity that also owns the providers for the My Page fragments. The
 * constructor creates four fragment providers, each holding this subcomponent. injectMembers gives
 * the activity a map that combines every activity provider from the MainComponent with those four
 * fragment providers. It also sets a MyPageViewModel built from the component's context, AppConfig
 * and ApiService providers. The constructor must finish before buildFragmentMap is called, because
 * the fragment provider fields are assigned only there.
 */
package app.injection;

import com.google.common.collect.ImmutableMap;

import app.inject.Provider;
import app.injector.InjectorMap;
import app.injector.MembersInjector;
import app.callbacks.PlaceholderHolder;
import app.mypage.MyPageViewModel;
import tuat.kr.sullivan.view.ui.bus.BusStationActivity;
import tuat.kr.sullivan.view.ui.camera.CameraActivity;
import tuat.kr.sullivan.view.ui.community.CommunityActivity;
import tuat.kr.sullivan.view.ui.community.notice.NoticeBoardActivity;
import tuat.kr.sullivan.view.ui.community.notice.detail.NoticeBoardDetailActivity;
import tuat.kr.sullivan.view.ui.detailview.DetailViewActivity;
import tuat.kr.sullivan.view.ui.disable.DisableActivity;
import tuat.kr.sullivan.view.ui.face.FaceRegisterActivity;
import tuat.kr.sullivan.view.ui.function.FunctionActivity;
import tuat.kr.sullivan.view.ui.gallery.GalleryActivity;
import tuat.kr.sullivan.view.ui.help.HelpActivity;
import tuat.kr.sullivan.view.ui.home.appliances.HomeAppliancesActivity;
import tuat.kr.sullivan.view.ui.image.ImageActivity;
import tuat.kr.sullivan.view.ui.incheon.airport.IncheonAirportActivity;
import tuat.kr.sullivan.view.ui.intro.SplashScreenActivity;
import tuat.kr.sullivan.view.ui.magnify.MagnifyActivity;
import tuat.kr.sullivan.view.ui.main.MainActivity;
import tuat.kr.sullivan.view.ui.medication.MedicationActivity;
import tuat.kr.sullivan.view.ui.my.page.MyPageActivity;
import tuat.kr.sullivan.view.ui.my.page.account.AccountFragment;
import tuat.kr.sullivan.view.ui.my.page.info.AccountInfoFragment;
import tuat.kr.sullivan.view.ui.my.page.password.PasswordActivity;
import tuat.kr.sullivan.view.ui.my.page.policy.PolicyFragment;
import tuat.kr.sullivan.view.ui.my.page.policy.detail.PolicyDetailFragment;
import tuat.kr.sullivan.view.ui.note.NoteActivity;
import tuat.kr.sullivan.view.ui.object.ObjectActivity;
import tuat.kr.sullivan.view.ui.pdf.PdfViewerActivity;
import tuat.kr.sullivan.view.ui.processing.time.ProcessingTimeActivity;
import tuat.kr.sullivan.view.ui.qna.QNABoardActivity;
import tuat.kr.sullivan.view.ui.qna.create.QNABoardCreateActivity;
import tuat.kr.sullivan.view.ui.qna.detail.QNABoardDetailActivity;
import tuat.kr.sullivan.view.ui.qna2.QNABoard2Activity;
import tuat.kr.sullivan.view.ui.read.detail.ReadDetailActivity;
import tuat.kr.sullivan.view.ui.solroria.SolroRiaActivity;
import tuat.kr.sullivan.view.ui.solroria.create.SolroRiaCreateActivity;
import tuat.kr.sullivan.view.ui.solroria.detail.SolroRiaDetailActivity;
import tuat.kr.sullivan.view.ui.settings.SettingsActivity;
import tuat.kr.sullivan.view.ui.settings.mode.ModeActivity;
import tuat.kr.sullivan.view.ui.sk.face.SKFaceActivity;
import tuat.kr.sullivan.view.ui.face.registration.FaceRegistrationActivity;
import tuat.kr.sullivan.view.ui.thanks.ThanksActivity;
import tuat.kr.sullivan.view.ui.tutorial.TutorialActivity;

/**
 * Nested under a MainComponent: it reads that component's providers and activity provider fields
 * rather than building its own.
 */
public final class MyPageSubcomponent implements MembersInjector<MyPageActivity> {
    public final MainComponent component;
    public final PlaceholderHolder module;
    /**
     * Initialized before the constructor body runs, so self is non-null when the fragment
     * providers below receive it.
     */
    public final MyPageSubcomponent self = this;
    /**
     * These fields are not final and stay null until the constructor assigns them. A null value
     * reaching buildFragmentMap would make ImmutableMap's put throw NullPointerException.
     */
    public PresenterProvider accountInfoFragmentInjector;
    public ViewModelProvider accountFragmentInjector;
    public PolicyProvider policyFragmentInjector;
    /**
     * Provider for PolicyDetailFragment; its get builds a new PolicyDetailFragmentBuilder from
     * this subcomponent.
     */
    public MyPageMapProvider policyDetailFragmentInjector;

    /**
     * The component is taken as given. The fragment providers are created after component and
     * module are set, so a provider reading them through self later finds them assigned.
     */
    public MyPageSubcomponent(MainComponent component,
                              PlaceholderHolder module) {
        this.component = component;
        this.module = module;
        // Each fragment provider receives this subcomponent, so it can reach both the shared
        // MainComponent and this scope's own fields.
        accountInfoFragmentInjector = new PresenterProvider(self);
        accountFragmentInjector = new ViewModelProvider(self);
        policyFragmentInjector = new PolicyProvider(self);
        policyDetailFragmentInjector = new MyPageMapProvider(self);
    }

    /**
     * inject dependency to the given instance
     *
     * @param instance to be dependency injected
     */
    @Override
    public void injectMembers(MyPageActivity instance) {
        // A new map is built per injection, so lookups for both activity classes and My Page
        // fragment classes resolve through this one map.
        instance.injectorMap = buildFragmentMap();
        // The view model's arguments follow the context, AppConfig, ApiService order also used by
        // the activity injectors.
        instance.viewModel = new MyPageViewModel(
                        component.contextProvider.get(),
                        component.repositoryProvider.get(),
                        component.storeProvider.get());
    }

    /**
     * Builds a new InjectorMap on each call. It holds the 38 activity entries, copied one by one
     * from MainComponent's provider fields, followed by the four My Page fragment entries. The
     * second argument is always empty.
     */
    public InjectorMap<Object> buildFragmentMap() {
        // Presized to 42, which is 38 activity entries plus 4 fragment entries. The size is only a
        // hint, so a mismatch changes no result.
        ImmutableMap.Builder<Class<?>, Provider<Object>> fragmentMapBuilder =
                ImmutableMap.builderWithExpectedSize(42);
        // These activity entries mirror MainComponent.buildActivityMap by hand rather than reusing
        // its result, so an activity added there is missing here until it is added in both places.
        fragmentMapBuilder.put(NoteActivity.class, component.noteActivityInjector);
        fragmentMapBuilder.put(PdfViewerActivity.class, component.pdfViewerActivityInjector);
        fragmentMapBuilder.put(CommunityActivity.class, component.communityActivityInjector);
        fragmentMapBuilder.put(HelpActivity.class, component.helpActivityInjector);
        fragmentMapBuilder.put(TutorialActivity.class, component.tutorialActivityInjector);
        fragmentMapBuilder.put(FaceRegisterActivity.class, component.faceRegisterActivityInjector);
        fragmentMapBuilder.put(IncheonAirportActivity.class, component.incheonAirportActivityInjector);
        fragmentMapBuilder.put(MainActivity.class, component.mainActivityInjector);
        fragmentMapBuilder.put(GalleryActivity.class, component.galleryActivityInjector);
        fragmentMapBuilder.put(ModeActivity.class, component.modeActivityInjector);
        fragmentMapBuilder.put(SplashScreenActivity.class, component.splashScreenActivityInjector);
        fragmentMapBuilder.put(SKFaceActivity.class, component.skFaceActivityInjector);
        fragmentMapBuilder.put(FaceRegistrationActivity.class, component.faceRegistrationActivityInjector);
        fragmentMapBuilder.put(QNABoardActivity.class, component.qnaBoardActivityInjector);
        fragmentMapBuilder.put(QNABoardCreateActivity.class, component.qnaBoardCreateActivityInjector);
        fragmentMapBuilder.put(QNABoardDetailActivity.class, component.qnaBoardDetailActivityInjector);
        fragmentMapBuilder.put(MyPageActivity.class, component.myPageActivityInjector);
        fragmentMapBuilder.put(ObjectActivity.class, component.objectActivityInjector);
        fragmentMapBuilder.put(PasswordActivity.class, component.passwordActivityInjector);
        fragmentMapBuilder.put(NoticeBoardActivity.class, component.noticeBoardActivityInjector);
        fragmentMapBuilder.put(NoticeBoardDetailActivity.class, component.noticeBoardDetailActivityInjector);
        fragmentMapBuilder.put(ReadDetailActivity.class, component.readDetailActivityInjector);
        fragmentMapBuilder.put(QNABoard2Activity.class, component.qnaBoard2ActivityInjector);
        fragmentMapBuilder.put(MagnifyActivity.class, component.magnifyActivityInjector);
        fragmentMapBuilder.put(SolroRiaActivity.class, component.solroRiaActivityInjector);
        fragmentMapBuilder.put(SolroRiaDetailActivity.class, component.solroRiaDetailActivityInjector);
        fragmentMapBuilder.put(SolroRiaCreateActivity.class, component.solroRiaCreateActivityInjector);
        fragmentMapBuilder.put(SettingsActivity.class, component.settingsActivityInjector);
        fragmentMapBuilder.put(ThanksActivity.class, component.thanksActivityInjector);
        fragmentMapBuilder.put(DisableActivity.class, component.disableActivityInjector);
        fragmentMapBuilder.put(ImageActivity.class, component.imageActivityInjector);
        fragmentMapBuilder.put(FunctionActivity.class, component.functionActivityInjector);
        fragmentMapBuilder.put(DetailViewActivity.class, component.detailViewActivityInjector);
        fragmentMapBuilder.put(CameraActivity.class, component.cameraActivityInjector);
        fragmentMapBuilder.put(ProcessingTimeActivity.class, component.processingTimeActivityInjector);
        fragmentMapBuilder.put(MedicationActivity.class, component.medicationActivityInjector);
        fragmentMapBuilder.put(BusStationActivity.class, component.busStationActivityInjector);
        fragmentMapBuilder.put(HomeAppliancesActivity.class, component.homeAppliancesActivityInjector);
        // Fragment entries come from this subcomponent's fields. Their keys must not collide with
        // any activity class above, or build throws IllegalArgumentException.
        fragmentMapBuilder.put(AccountInfoFragment.class, accountInfoFragmentInjector);
        fragmentMapBuilder.put(AccountFragment.class, accountFragmentInjector);
        fragmentMapBuilder.put(PolicyFragment.class, policyFragmentInjector);
        // PolicyDetailFragment maps to MyPageMapProvider, whose get builds a
        // PolicyDetailFragmentBuilder from this subcomponent.
        fragmentMapBuilder.put(PolicyDetailFragment.class, policyDetailFragmentInjector);
        // ImmutableMap.of() gives the empty second argument, and all 42 entries go in the first.
        return new InjectorMap<>(fragmentMapBuilder.build(), ImmutableMap.of());
    }
}
