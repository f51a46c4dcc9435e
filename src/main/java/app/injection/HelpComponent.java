package app.injection;

import android.content.Context;

import com.google.common.collect.ImmutableMap;

import app.api.ApiService;
import config.AppConfig;
import help.HelpPresenter;
import modules.HelpModule;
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
import tuat.kr.sullivan.view.ui.help.faq.HelpFaqFragment;
import tuat.kr.sullivan.view.ui.help.guidefunction.HelpGuideFunctionFragment;
import tuat.kr.sullivan.view.ui.help.guidemenu.HelpGuideMenuFragment;
import tuat.kr.sullivan.view.ui.help.howtouse.HowToUseFragment;
import tuat.kr.sullivan.view.ui.help.howtouse_detail.HowToUseDetailFragment;
import tuat.kr.sullivan.view.ui.help.license.HelpLicenseFragment;
import tuat.kr.sullivan.view.ui.help.menu.HelpMenuFragment;
import tuat.kr.sullivan.view.ui.help.permission.HelpPermissionFragment;
import tuat.kr.sullivan.view.ui.help.version.HelpVersionFragment;
import tuat.kr.sullivan.view.ui.help.voice.HelpVoiceFragment;
import tuat.kr.sullivan.view.ui.help.youtube.HelpYoutubeFragment;
import tuat.kr.sullivan.view.ui.home.appliances.HomeAppliancesActivity;
import tuat.kr.sullivan.view.ui.image.ImageActivity;
import tuat.kr.sullivan.view.ui.incheon.airport.IncheonAirportActivity;
import tuat.kr.sullivan.view.ui.intro.SplashScreenActivity;
import tuat.kr.sullivan.view.ui.magnify.MagnifyActivity;
import tuat.kr.sullivan.view.ui.main.MainActivity;
import tuat.kr.sullivan.view.ui.medication.MedicationActivity;
import tuat.kr.sullivan.view.ui.my.page.MyPageActivity;
import tuat.kr.sullivan.view.ui.my.page.password.PasswordActivity;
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
 * Scope for HelpActivity. It injects the activity itself and owns the providers for the eleven
 * help fragments. Those providers receive this component, so the fragments resolve through
 * helpMapProvider.
 */
public final class HelpComponent implements in.a_2 {
  /**
   * Field initializers run before the constructor body, so self is already set when it is passed
   * to the providers.
   */
  public final HelpComponent self = this;

  public final MainComponent component;

  public final HelpModule module;

  /**
   * All eleven must be set before helpMapProvider runs, because ImmutableMap.Builder.put throws
   * NullPointerException on a null value.
   */
  public HowToUseFragmentProvider howToUseFragmentProvider;
  public HowToUseDetailFragmentProvider howToUseDetailFragmentProvider;
  public HelpMenuFragmentProvider helpMenuFragmentProvider;
  public HelpGuideMenuFragmentProvider helpGuideMenuFragmentProvider;
  public BuilderPool helpGuideFunctionFragmentProvider;
  public HelpPermissionFragmentProvider helpPermissionFragmentProvider;
  public HelpLicenseFragmentProvider helpLicenseFragmentProvider;
  public HelpComponentProvider helpVersionFragmentProvider;
  public HelpSettingsProvider helpSettingsProvider;
  public HelpVoiceFragmentProvider helpVoiceFragmentProvider;
  public HelpFaqFragmentProvider helpFaqFragmentProvider;

  public HelpComponent(
      MainComponent component, HelpModule module) {
    this.component = component;
    this.module = module;
    // Providers receive this component while later fields are still null, so during construction
    // they should only store the reference.
    this.howToUseFragmentProvider = new HowToUseFragmentProvider(self);
    this.howToUseDetailFragmentProvider = new HowToUseDetailFragmentProvider(self);
    this.helpMenuFragmentProvider = new HelpMenuFragmentProvider(self);
    this.helpGuideMenuFragmentProvider = new HelpGuideMenuFragmentProvider(self);
    this.helpGuideFunctionFragmentProvider = new BuilderPool(self);
    this.helpPermissionFragmentProvider = new HelpPermissionFragmentProvider(self);
    this.helpLicenseFragmentProvider = new HelpLicenseFragmentProvider(self);
    this.helpVersionFragmentProvider = new HelpComponentProvider(self);
    this.helpSettingsProvider = new HelpSettingsProvider(self);
    this.helpVoiceFragmentProvider = new HelpVoiceFragmentProvider(self);
    this.helpFaqFragmentProvider = new HelpFaqFragmentProvider(self);
  }

  @Override
  public final void a(Object instance) {
    HelpActivity activity = (HelpActivity) instance;
    // A new map is built per call, so HelpActivity and each help fragment hold separate copies
    // with identical entries.
    activity.androidInjector = helpMapProvider();
    Context context = component.contextProvider.get();
    AppConfig appConfig = component.appConfigProvider.get();
    ApiService apiService = component.apiServiceProvider.get();
    // This is built with new, so every injected HelpActivity gets its own HelpPresenter.
    activity.viewModel = new HelpPresenter(context, appConfig, apiService);
  }

  public final in.c_2<Object> helpMapProvider() {
    // Injector factories keyed by the class they inject
    ImmutableMap.Builder builder = ImmutableMap.builderWithExpectedSize(49);
    // Each class key may appear only once, because a repeated key makes build() throw
    // IllegalArgumentException. To add a help fragment, add its provider field, create it in the
    // constructor, add an entry here and raise the size hint.
    ImmutableMap productionMap =
        builder
            .put(NoteActivity.class, component.noteActivityInjectorProvider)
            .put(PdfViewerActivity.class, component.pdfViewerActivityInjectorProvider)
            .put(CommunityActivity.class, component.communityActivityInjectorProvider)
            .put(HelpActivity.class, component.helpActivityInjectorProvider)
            .put(TutorialActivity.class, component.tutorialActivityInjectorProvider)
            .put(FaceRegisterActivity.class, component.faceRegisterActivityInjectorProvider)
            .put(IncheonAirportActivity.class, component.incheonAirportActivityInjectorProvider)
            .put(MainActivity.class, component.mainActivityInjectorProvider)
            .put(GalleryActivity.class, component.galleryActivityInjectorProvider)
            .put(ModeActivity.class, component.modeActivityInjectorProvider)
            .put(SplashScreenActivity.class, component.splashScreenActivityInjectorProvider)
            .put(SKFaceActivity.class, component.sKFaceActivityInjectorProvider)
            .put(
                FaceRegistrationActivity.class,
                component.faceRegistrationActivityInjectorProvider)
            .put(QNABoardActivity.class, component.qNABoardActivityInjectorProvider)
            .put(QNABoardCreateActivity.class, component.qNABoardCreateActivityInjectorProvider)
            .put(QNABoardDetailActivity.class, component.qNABoardDetailActivityInjectorProvider)
            .put(MyPageActivity.class, component.myPageActivityInjectorProvider)
            .put(ObjectActivity.class, component.objectActivityInjectorProvider)
            .put(PasswordActivity.class, component.passwordActivityInjectorProvider)
            .put(NoticeBoardActivity.class, component.noticeBoardActivityInjectorProvider)
            .put(
                NoticeBoardDetailActivity.class,
                component.noticeBoardDetailActivityInjectorProvider)
            .put(ReadDetailActivity.class, component.readDetailActivityInjectorProvider)
            .put(QNABoard2Activity.class, component.qNABoard2ActivityInjectorProvider)
            .put(MagnifyActivity.class, component.magnifyActivityInjectorProvider)
            .put(SolroRiaActivity.class, component.solroRiaActivityInjectorProvider)
            .put(SolroRiaDetailActivity.class, component.solroRiaDetailActivityInjectorProvider)
            .put(SolroRiaCreateActivity.class, component.solroRiaCreateActivityInjectorProvider)
            .put(SettingsActivity.class, component.settingsActivityInjectorProvider)
            .put(ThanksActivity.class, component.thanksActivityInjectorProvider)
            .put(DisableActivity.class, component.disableActivityInjectorProvider)
            .put(ImageActivity.class, component.imageActivityInjectorProvider)
            .put(FunctionActivity.class, component.functionActivityInjectorProvider)
            .put(DetailViewActivity.class, component.detailViewActivityInjectorProvider)
            .put(CameraActivity.class, component.cameraActivityInjectorProvider)
            .put(ProcessingTimeActivity.class, component.processingTimeActivityInjectorProvider)
            .put(MedicationActivity.class, component.medicationActivityInjectorProvider)
            .put(BusStationActivity.class, component.busStationActivityInjectorProvider)
            .put(HomeAppliancesActivity.class, component.homeAppliancesActivityInjectorProvider)
            .put(HowToUseFragment.class, this.howToUseFragmentProvider)
            .put(HowToUseDetailFragment.class, this.howToUseDetailFragmentProvider)
            .put(HelpMenuFragment.class, this.helpMenuFragmentProvider)
            .put(HelpGuideMenuFragment.class, this.helpGuideMenuFragmentProvider)
            .put(HelpGuideFunctionFragment.class, this.helpGuideFunctionFragmentProvider)
            .put(HelpPermissionFragment.class, this.helpPermissionFragmentProvider)
            .put(HelpLicenseFragment.class, this.helpLicenseFragmentProvider)
            .put(HelpVersionFragment.class, this.helpVersionFragmentProvider)
            .put(HelpYoutubeFragment.class, this.helpSettingsProvider)
            .put(HelpVoiceFragment.class, this.helpVoiceFragmentProvider)
            .put(HelpFaqFragment.class, this.helpFaqFragmentProvider)
            .build();
    // This map is left empty; every entry this scope supplies is in productionMap.
    ImmutableMap injectorFactoryMap = ImmutableMap.of();
    return new in.c_2<>(productionMap, injectorFactoryMap);
  }
}
