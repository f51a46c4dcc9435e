package app.injection;

import android.content.Context;

import com.google.common.collect.ImmutableMap;

import app.api.ApiService;
import config.AppConfig;
import auth2.LoginPresenter;
import modules.ActivityModule;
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
import tuat.kr.sullivan.view.ui.intro.first.IntroFirstFragment;
import tuat.kr.sullivan.view.ui.intro.fourth.IntroFourthFragment;
import tuat.kr.sullivan.view.ui.intro.reset.ResetPasswordFragment;
import tuat.kr.sullivan.view.ui.intro.second.IntroSecondFragment;
import tuat.kr.sullivan.view.ui.intro.third.IntroThirdFragment;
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
 * Component for the SplashScreenActivity screen. It injects that activity and owns one provider
 * each for the four intro fragments and the reset-password fragment.
 */
public final class ActivityComponent implements in.a_2 {
  public final MainComponent component;

  public final ActivityModule helper;

  /**
   * Always equals this. The providers read factory.self when get() runs, so it must stay set; a
   * field initializer assigns it before the constructor body runs.
   */
  public final ActivityComponent self = this;

  /**
   * These five are not final but are set once in the constructor; replacing one changes what the
   * next activityProviders() call puts in the map.
   */
  public AirlineProvider introFirstProvider;

  public ExpirationProvider introSecondProvider;

  public ActivityDependencyProvider introThirdProvider;

  public ProviderForComponent introFourthProvider;

  public ResetPasswordFragmentProvider resetPasswordProvider;

  /**
   * The provider constructors only store this; they read component and self in get(), not while
   * this constructor is still running.
   */
  public ActivityComponent(MainComponent component, ActivityModule helper) {
    this.component = component;
    this.helper  = helper;
    this.introFirstProvider = new AirlineProvider(this);
    this.introSecondProvider = new ExpirationProvider(this);
    this.introThirdProvider = new ActivityDependencyProvider(this);
    this.introFourthProvider = new ProviderForComponent(this);
    this.resetPasswordProvider = new ResetPasswordFragmentProvider(this);
  }

  @Override
  public final void a(Object o) {
    // Only SplashScreenActivity is accepted; any other type throws ClassCastException before
    // injectorMap or presenter is set.
    SplashScreenActivity instance = (SplashScreenActivity) o;
    // A new map is built on every injection, holding the provider fields' current values.
    instance.injectorMap = activityProviders();
    Context context = component.contextProvider.get();
    AppConfig appConfig = component.appConfigProvider.get();
    ApiService apiService = component.apiServiceProvider.get();
    // LoginPresenter is created fresh per call, with the context, config and API service from
    // MainComponent.
    instance.presenter = new LoginPresenter(context, appConfig, apiService);
  }

  // The app-wide activity injectors plus the intro fragments of this screen.
  public final in.c_2<Object> activityProviders() {
    // Expected size 43 = 38 activity entries + 5 fragment entries; keep it in step when keys
    // change, though it is only a sizing hint. Each class may appear once: a duplicate key makes
    // build() throw IllegalArgumentException, and a null provider makes put() throw
    // NullPointerException. Iteration follows insertion order.
    ImmutableMap map = ImmutableMap.<Class<?>, Object>builderWithExpectedSize(43).put(NoteActivity.class, component.noteActivityInjectorProvider).put(PdfViewerActivity.class, component.pdfViewerActivityInjectorProvider).put(CommunityActivity.class, component.communityActivityInjectorProvider).put(HelpActivity.class, component.helpActivityInjectorProvider).put(TutorialActivity.class, component.tutorialActivityInjectorProvider).put(FaceRegisterActivity.class, component.faceRegisterActivityInjectorProvider).put(IncheonAirportActivity.class, component.incheonAirportActivityInjectorProvider).put(MainActivity.class, component.mainActivityInjectorProvider).put(GalleryActivity.class, component.galleryActivityInjectorProvider).put(ModeActivity.class, component.modeActivityInjectorProvider).put(SplashScreenActivity.class, component.splashScreenActivityInjectorProvider).put(SKFaceActivity.class, component.sKFaceActivityInjectorProvider).put(FaceRegistrationActivity.class, component.faceRegistrationActivityInjectorProvider).put(QNABoardActivity.class, component.qNABoardActivityInjectorProvider).put(QNABoardCreateActivity.class, component.qNABoardCreateActivityInjectorProvider).put(QNABoardDetailActivity.class, component.qNABoardDetailActivityInjectorProvider).put(MyPageActivity.class, component.myPageActivityInjectorProvider).put(ObjectActivity.class, component.objectActivityInjectorProvider).put(PasswordActivity.class, component.passwordActivityInjectorProvider).put(NoticeBoardActivity.class, component.noticeBoardActivityInjectorProvider).put(NoticeBoardDetailActivity.class, component.noticeBoardDetailActivityInjectorProvider).put(ReadDetailActivity.class, component.readDetailActivityInjectorProvider).put(QNABoard2Activity.class, component.qNABoard2ActivityInjectorProvider).put(MagnifyActivity.class, component.magnifyActivityInjectorProvider).put(SolroRiaActivity.class, component.solroRiaActivityInjectorProvider).put(SolroRiaDetailActivity.class, component.solroRiaDetailActivityInjectorProvider).put(SolroRiaCreateActivity.class, component.solroRiaCreateActivityInjectorProvider).put(SettingsActivity.class, component.settingsActivityInjectorProvider).put(ThanksActivity.class, component.thanksActivityInjectorProvider).put(DisableActivity.class, component.disableActivityInjectorProvider).put(ImageActivity.class, component.imageActivityInjectorProvider).put(FunctionActivity.class, component.functionActivityInjectorProvider).put(DetailViewActivity.class, component.detailViewActivityInjectorProvider).put(CameraActivity.class, component.cameraActivityInjectorProvider).put(ProcessingTimeActivity.class, component.processingTimeActivityInjectorProvider).put(MedicationActivity.class, component.medicationActivityInjectorProvider).put(BusStationActivity.class, component.busStationActivityInjectorProvider).put(HomeAppliancesActivity.class, component.homeAppliancesActivityInjectorProvider).put(IntroFirstFragment.class, introFirstProvider).put(IntroSecondFragment.class, introSecondProvider).put(IntroThirdFragment.class, introThirdProvider).put(IntroFourthFragment.class, introFourthProvider).put(ResetPasswordFragment.class, resetPasswordProvider).build();
    // The second map passed on is always empty; this component registers entries only in the
    // class-keyed map.
    ImmutableMap emptyMap = ImmutableMap.of();
    return new in.c_2<>(map, emptyMap);
  }
}
