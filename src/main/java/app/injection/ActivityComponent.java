/*
 * Injects a SplashScreenActivity: it gives the activity a class-to-injector map and a
 * LoginPresenter built from the MainComponent's context, AppConfig and ApiService providers. The
 * map joins the MainComponent's activity injectors with five fragment providers that this object
 * owns, so one lookup serves both activities and the fragments of this screen. Each of those
 * providers keeps a reference to this component and reads from it later. The constructor must
 * therefore create all five before activityProviders is called, because the ImmutableMap builder
 * rejects a null value.
 */
package app.injection;

import app.injector.InjectorMap;
import app.injector.MembersInjector;
import android.content.Context;

import com.google.common.collect.ImmutableMap;

import app.api.ApiService;
import app.repository.AppConfig;
import intro.LoginPresenter;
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

public final class ActivityComponent implements MembersInjector {
  /**
   * Source of the context, AppConfig and ApiService providers and of the 38 activity injectors
   * placed in the map.
   */
  public final MainComponent component;

  public final PlaceholderHolder helper;

  /**
   * Always the same object as this; the fragment providers pass it on through factory.self when
   * they build their factories.
   */
  public final ActivityComponent self = this;

  /**
   * Backs the IntroFirstFragment entry of the map; it is built in the constructor with this
   * component as its argument.
   */
  public AirlineProvider introFirstProvider;

  public ExpirationProvider introSecondProvider;

  public ActivityDependencyProvider introThirdProvider;

  public ProviderForComponent introFourthProvider;

  /**
   * Backs the ResetPasswordFragment entry; each of its get calls yields a new
   * ResetPasswordFragmentBuilder.
   */
  public ResetPasswordFragmentProvider resetPasswordProvider;

  public ActivityComponent(MainComponent component, PlaceholderHolder helper) {
    this.component = component;
    this.helper  = helper;
    // All five providers receive this component. ActivityDependencyProvider, ProviderForComponent
    // and ResetPasswordFragmentProvider read its component and self fields on every get call, and
    // component is already assigned by then.
    this.introFirstProvider = new AirlineProvider(this);
    this.introSecondProvider = new ExpirationProvider(this);
    this.introThirdProvider = new ActivityDependencyProvider(this);
    this.introFourthProvider = new ProviderForComponent(this);
    this.resetPasswordProvider = new ResetPasswordFragmentProvider(this);
  }

  @Override
  public final void injectMembers(Object o) {
    // The cast throws ClassCastException if this injector is handed any other type; a null
    // argument passes the cast and fails on the next line with NullPointerException.
    SplashScreenActivity instance = (SplashScreenActivity) o;
    // Unlike the injectors that call component.buildActivityMap, this assigns the map built below,
    // whose last five entries are this component's fragment providers.
    instance.injectorMap = activityProviders();
    // Each dependency is fetched from a MainComponent provider at injection time and passed
    // straight to the presenter constructor. Nothing is kept here, so every injection builds a new
    // LoginPresenter.
    Context context = component.contextProvider.get();
    AppConfig appConfig = component.repositoryProvider.get();
    ApiService apiService = component.storeProvider.get();
    instance.presenter = new LoginPresenter(context, appConfig, apiService);
  }

  // The app-wide activity injectors plus the intro fragments of this screen.
  public final InjectorMap<Object> activityProviders() {
    // Builds a new map on every call, but its values are the same injector and provider objects
    // each time. The expected size of 43 matches the entries, 38 activity injectors plus 5
    // fragment providers; it only sizes the builder, so a stale count does not change the result.
    // build throws IllegalArgumentException if a class is put twice, and the builder rejects null
    // values, so every injector field read here must already be set.
    ImmutableMap map = ImmutableMap.<Class<?>, Object>builderWithExpectedSize(43)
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
        .put(IntroFirstFragment.class, introFirstProvider)
        .put(IntroSecondFragment.class, introSecondProvider)
        .put(IntroThirdFragment.class, introThirdProvider)
        .put(IntroFourthFragment.class, introFourthProvider)
        .put(ResetPasswordFragment.class, resetPasswordProvider)
        .build();
    // No entries are supplied for InjectorMap's second argument.
    ImmutableMap emptyMap = ImmutableMap.of();
    return new InjectorMap<>(map, emptyMap);
  }
}
