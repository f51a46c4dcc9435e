/*
 * Injects an IncheonAirportActivity and also acts as a nested scope for the airport's fragments.
 * injectMembers sets the activity's injector map and an AirportPresenter built from the root
 * component's context, config and API service. The map joins the root component's 38 activity
 * injector entries with six fragment entries, each backed by a provider this object creates in its
 * constructor. Those providers hand this object to the factories they build, so fragment injectors
 * reach the same map through activityInjectorMap. No map is cached; every call builds a fresh one.
 */
package app.injection;

import android.content.Context;

import com.google.common.collect.ImmutableMap;

import app.injector.InjectorMap;
import app.injector.MembersInjector;
import app.repository.AppConfig;
import app.api.ApiService;
import app.airport.AirportPresenter;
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
import tuat.kr.sullivan.view.ui.incheon.airport.airline.AirlineFragment;
import tuat.kr.sullivan.view.ui.incheon.airport.menu.IncheonAirportMenuFragment;
import tuat.kr.sullivan.view.ui.incheon.airport.moving.MovingTerminalFragment;
import tuat.kr.sullivan.view.ui.incheon.airport.terminal.IncheonAirportTerminalFragment;
import tuat.kr.sullivan.view.ui.incheon.airport.terminal1.IncheonAirportTerminalOneFragment;
import tuat.kr.sullivan.view.ui.incheon.airport.terminal2.IncheonAirportTerminalTwoFragment;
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

public final class IncheonAirportInjector implements MembersInjector {
  /**
   * Set by the field initializer, which runs before the constructor body, so it already holds this
   * when the providers below are created. The providers pass it on to the fragment factories they
   * build.
   */
  public final IncheonAirportInjector selfRef = this;

  /**
   * Root component that supplies the activity injector fields and the context, config and API
   * service providers; it is passed on to each fragment factory.
   */
  public final MainComponent component;

  public final PlaceholderHolder moduleFactory;

  /**
   * This field and the five provider fields below are assigned once in the constructor. After
   * that, activityInjectorMap only reads them, registering each under one airport fragment class.
   */
  public ProviderBridge noteFactory;

  public IncheonAirportTerminalFactoryProvider pdfFactory;

  public AirlineFragmentFactoryProvider communityFactory;

  public MovingTerminalProvider faceFactory;

  public MovingTerminalProvider2 terminalFactory;

  public MovingTerminalProvider3 terminalTwoFactory;

  /**
   * Each provider receives this before the constructor finishes. The three MovingTerminal
   * providers only store the reference in their constructors and read component and selfRef when
   * get runs, after construction is complete.
   */
  public IncheonAirportInjector(MainComponent component,
                                PlaceholderHolder moduleFactory) {
    this.component = component;
    this.moduleFactory = moduleFactory;
    this.noteFactory = new ProviderBridge(this);
    this.pdfFactory = new IncheonAirportTerminalFactoryProvider(this);
    this.communityFactory = new AirlineFragmentFactoryProvider(this);
    this.faceFactory = new MovingTerminalProvider(this);
    this.terminalFactory = new MovingTerminalProvider2(this);
    this.terminalTwoFactory = new MovingTerminalProvider3(this);
  }

  @Override
  public void injectMembers(Object instance) {
    // Any instance other than IncheonAirportActivity makes this cast throw ClassCastException.
    IncheonAirportActivity frameworkInstance = ((IncheonAirportActivity)instance);
    // A new map is built on each injection; see activityInjectorMap.
    InjectorMap injectorMap = this.activityInjectorMap();
    frameworkInstance.injectorMap = injectorMap;
    Context context = this.component.contextProvider.get();
    AppConfig config = this.component.repositoryProvider.get();
    ApiService api = this.component.storeProvider.get();
    // Each injection gets its own AirportPresenter; whether its context, config and API service
    // are shared depends on the root providers.
    frameworkInstance.viewModel = new AirportPresenter(context, config, api);
  }

  /**
   * Builds the class-keyed injector map used by the activity and by airport fragment injectors
   * such as MovingTerminalInjector. Activity keys map to the root component's injector fields.
   * Fragment keys map to this object's providers, whose get returns a new factory each time
   * (MovingTerminalProvider, for example).
   */
  public InjectorMap<Object> activityInjectorMap() {
    // The expected size 44 matches the entry count of 38 root activity entries plus 6 fragment
    // entries. It only presizes the builder and does not limit it.
    ImmutableMap.Builder builder = ImmutableMap.builderWithExpectedSize(44);
    // Guava's build throws IllegalArgumentException if any key appears twice, so a class added
    // here must not already be present. The raw types let injectors and providers share one map.
    ImmutableMap map = builder
        .put(NoteActivity.class, this.component.noteActivityInjector)
        .put(PdfViewerActivity.class, this.component.pdfViewerActivityInjector)
        .put(CommunityActivity.class, this.component.communityActivityInjector)
        .put(HelpActivity.class, this.component.helpActivityInjector)
        .put(TutorialActivity.class, this.component.tutorialActivityInjector)
        .put(FaceRegisterActivity.class, this.component.faceRegisterActivityInjector)
        .put(IncheonAirportActivity.class, this.component.incheonAirportActivityInjector)
        .put(MainActivity.class, this.component.mainActivityInjector)
        .put(GalleryActivity.class, this.component.galleryActivityInjector)
        .put(ModeActivity.class, this.component.modeActivityInjector)
        .put(SplashScreenActivity.class, this.component.splashScreenActivityInjector)
        .put(SKFaceActivity.class, this.component.skFaceActivityInjector)
        .put(FaceRegistrationActivity.class, this.component.faceRegistrationActivityInjector)
        .put(QNABoardActivity.class, this.component.qnaBoardActivityInjector)
        .put(QNABoardCreateActivity.class, this.component.qnaBoardCreateActivityInjector)
        .put(QNABoardDetailActivity.class, this.component.qnaBoardDetailActivityInjector)
        .put(MyPageActivity.class, this.component.myPageActivityInjector)
        .put(ObjectActivity.class, this.component.objectActivityInjector)
        .put(PasswordActivity.class, this.component.passwordActivityInjector)
        .put(NoticeBoardActivity.class, this.component.noticeBoardActivityInjector)
        .put(NoticeBoardDetailActivity.class, this.component.noticeBoardDetailActivityInjector)
        .put(ReadDetailActivity.class, this.component.readDetailActivityInjector)
        .put(QNABoard2Activity.class, this.component.qnaBoard2ActivityInjector)
        .put(MagnifyActivity.class, this.component.magnifyActivityInjector)
        .put(SolroRiaActivity.class, this.component.solroRiaActivityInjector)
        .put(SolroRiaDetailActivity.class, this.component.solroRiaDetailActivityInjector)
        .put(SolroRiaCreateActivity.class, this.component.solroRiaCreateActivityInjector)
        .put(SettingsActivity.class, this.component.settingsActivityInjector)
        .put(ThanksActivity.class, this.component.thanksActivityInjector)
        .put(DisableActivity.class, this.component.disableActivityInjector)
        .put(ImageActivity.class, this.component.imageActivityInjector)
        .put(FunctionActivity.class, this.component.functionActivityInjector)
        .put(DetailViewActivity.class, this.component.detailViewActivityInjector)
        .put(CameraActivity.class, this.component.cameraActivityInjector)
        .put(ProcessingTimeActivity.class, this.component.processingTimeActivityInjector)
        .put(MedicationActivity.class, this.component.medicationActivityInjector)
        .put(BusStationActivity.class, this.component.busStationActivityInjector)
        .put(HomeAppliancesActivity.class, this.component.homeAppliancesActivityInjector)
        .put(IncheonAirportMenuFragment.class, this.noteFactory)
        .put(IncheonAirportTerminalFragment.class, this.pdfFactory)
        .put(AirlineFragment.class, this.communityFactory)
        .put(MovingTerminalFragment.class, this.faceFactory)
        .put(IncheonAirportTerminalOneFragment.class, this.terminalFactory)
        .put(IncheonAirportTerminalTwoFragment.class, this.terminalTwoFactory)
        .build();
    // The string-keyed map passed alongside is empty; only class keys are registered.
    ImmutableMap stringKeyMap = ImmutableMap.of();
    return new InjectorMap<>(map, stringKeyMap);
  }
}
