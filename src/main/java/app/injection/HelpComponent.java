/*
 * Injects a HelpActivity and serves as the parent scope for eleven help fragments. The constructor
 * creates one provider per help fragment, each holding this component. helpMapProvider combines
 * them with the main component's 38 activity injectors into one class-keyed map of 49 entries. The
 * activity receives that map plus a new HelpPresenter from the main component's context, config
 * and API service providers. Help fragment injectors such as HowToUseFragmentMembersInjector call
 * helpMapProvider again, so every help fragment gets a map with the same keys.
 */
package app.injection;

import app.injector.InjectorMap;
import app.injector.MembersInjector;
import android.content.Context;

import com.google.common.collect.ImmutableMap;

import app.api.ApiService;
import app.repository.AppConfig;
import help.HelpPresenter;
import app.callbacks.PlaceholderHolder;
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

public final class HelpComponent implements MembersInjector {
  /**
   * Field initializers run before the constructor body, so self is set before any provider below
   * is given it.
   */
  public final HelpComponent self = this;

  public final MainComponent component;

  public final PlaceholderHolder module;

  /**
   * One provider per help fragment, eleven in all, each built in the constructor from self.
   * helpMapProvider places each one under a fragment class.
   */
  public HowToUseFragmentProvider howToUseFragmentProvider;
  public HowToUseDetailFragmentProvider howToUseDetailFragmentProvider;
  public HelpMenuFactoryProvider helpMenuFragmentProvider;
  public HelpGuideMenuFragmentProvider helpGuideMenuFragmentProvider;
  /**
   * The guide-function fragment's provider is a BuilderPool, and helpMapProvider keys it to
   * HelpGuideFunctionFragment.
   */
  public BuilderPool helpGuideFunctionFragmentProvider;
  public HelpPermissionSubcomponentFactoryProvider helpPermissionFragmentProvider;
  public HelpLicenseInjectorFactoryProvider helpLicenseFragmentProvider;
  /**
   * helpVersionFragmentProvider is a HelpComponentProvider, whose get returns a new
   * HelpVersionFragmentInjectorFactory.
   */
  public HelpComponentProvider helpVersionFragmentProvider;
  /**
   * helpSettingsProvider is keyed to HelpYoutubeFragment in the map, and its get returns a new
   * HelpSettingsInjectorFactory.
   */
  public HelpSettingsProvider helpSettingsProvider;
  public HelpVoiceFragmentProvider helpVoiceFragmentProvider;
  public HelpFaqFragmentBuilderProvider helpFaqFragmentProvider;

  public HelpComponent(
      MainComponent component, PlaceholderHolder module) {
    // component and module are assigned first, so both are already set when each provider receives
    // self.
    this.component = component;
    this.module = module;
    this.howToUseFragmentProvider = new HowToUseFragmentProvider(self);
    this.howToUseDetailFragmentProvider = new HowToUseDetailFragmentProvider(self);
    this.helpMenuFragmentProvider = new HelpMenuFactoryProvider(self);
    this.helpGuideMenuFragmentProvider = new HelpGuideMenuFragmentProvider(self);
    this.helpGuideFunctionFragmentProvider = new BuilderPool(self);
    this.helpPermissionFragmentProvider = new HelpPermissionSubcomponentFactoryProvider(self);
    this.helpLicenseFragmentProvider = new HelpLicenseInjectorFactoryProvider(self);
    this.helpVersionFragmentProvider = new HelpComponentProvider(self);
    this.helpSettingsProvider = new HelpSettingsProvider(self);
    this.helpVoiceFragmentProvider = new HelpVoiceFragmentProvider(self);
    this.helpFaqFragmentProvider = new HelpFaqFragmentBuilderProvider(self);
  }

  @Override
  public final void injectMembers(Object instance) {
    // A non-HelpActivity instance fails this cast with ClassCastException before any field
    // changes.
    HelpActivity activity = (HelpActivity) instance;
    // A new map is built for every injection, because helpMapProvider caches nothing.
    activity.injectorMap = helpMapProvider();
    Context context = component.contextProvider.get();
    AppConfig appConfig = component.repositoryProvider.get();
    ApiService apiService = component.storeProvider.get();
    // Each injection builds its own HelpPresenter, so two HelpActivity instances never share one.
    activity.viewModel = new HelpPresenter(context, appConfig, apiService);
  }

  /**
   * Builds a new InjectorMap on every call. Activity entries come from the main component's
   * fields, and help fragment entries come from this component's providers: 38 plus 11 gives the
   * expected size of 49.
   */
  public final InjectorMap<Object> helpMapProvider() {
    // Injector factories keyed by the class they inject
    ImmutableMap.Builder builder = ImmutableMap.builderWithExpectedSize(49);
    // Guava's build throws IllegalArgumentException on a duplicate key, so each class may appear
    // once. Read the pairings from the map, not the field names: HelpYoutubeFragment maps to
    // helpSettingsProvider and HelpVersionFragment to helpVersionFragmentProvider.
    ImmutableMap productionMap =
        builder
            .put(NoteActivity.class, component.noteActivityInjector)
            .put(PdfViewerActivity.class, component.pdfViewerActivityInjector)
            .put(CommunityActivity.class, component.communityActivityInjector)
            .put(HelpActivity.class, component.helpActivityInjector)
            .put(TutorialActivity.class, component.tutorialActivityInjector)
            .put(FaceRegisterActivity.class, component.faceRegisterActivityInjector)
            .put(IncheonAirportActivity.class, component.incheonAirportActivityInjector)
            .put(MainActivity.class, component.mainActivityInjector)
            .put(GalleryActivity.class, component.galleryActivityInjector)
            .put(ModeActivity.class, component.modeActivityInjector)
            .put(SplashScreenActivity.class, component.splashScreenActivityInjector)
            .put(SKFaceActivity.class, component.skFaceActivityInjector)
            .put(FaceRegistrationActivity.class, component.faceRegistrationActivityInjector)
            .put(QNABoardActivity.class, component.qnaBoardActivityInjector)
            .put(QNABoardCreateActivity.class, component.qnaBoardCreateActivityInjector)
            .put(QNABoardDetailActivity.class, component.qnaBoardDetailActivityInjector)
            .put(MyPageActivity.class, component.myPageActivityInjector)
            .put(ObjectActivity.class, component.objectActivityInjector)
            .put(PasswordActivity.class, component.passwordActivityInjector)
            .put(NoticeBoardActivity.class, component.noticeBoardActivityInjector)
            .put(NoticeBoardDetailActivity.class, component.noticeBoardDetailActivityInjector)
            .put(ReadDetailActivity.class, component.readDetailActivityInjector)
            .put(QNABoard2Activity.class, component.qnaBoard2ActivityInjector)
            .put(MagnifyActivity.class, component.magnifyActivityInjector)
            .put(SolroRiaActivity.class, component.solroRiaActivityInjector)
            .put(SolroRiaDetailActivity.class, component.solroRiaDetailActivityInjector)
            .put(SolroRiaCreateActivity.class, component.solroRiaCreateActivityInjector)
            .put(SettingsActivity.class, component.settingsActivityInjector)
            .put(ThanksActivity.class, component.thanksActivityInjector)
            .put(DisableActivity.class, component.disableActivityInjector)
            .put(ImageActivity.class, component.imageActivityInjector)
            .put(FunctionActivity.class, component.functionActivityInjector)
            .put(DetailViewActivity.class, component.detailViewActivityInjector)
            .put(CameraActivity.class, component.cameraActivityInjector)
            .put(ProcessingTimeActivity.class, component.processingTimeActivityInjector)
            .put(MedicationActivity.class, component.medicationActivityInjector)
            .put(BusStationActivity.class, component.busStationActivityInjector)
            .put(HomeAppliancesActivity.class, component.homeAppliancesActivityInjector)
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
    // The second map passed to InjectorMap is always empty here.
    ImmutableMap injectorFactoryMap = ImmutableMap.of();
    return new InjectorMap<>(productionMap, injectorFactoryMap);
  }
}
