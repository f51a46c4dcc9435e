package app.injection;

import android.content.Context;

import app.api.ApiService;
import app.viewdelegate.CameraFragment;
import com.google.common.collect.ImmutableMap;
import config.AppConfig;
import app.injector.InjectorMap;
import app.injector.MembersInjector;
import modules.DetailViewModule;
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
import ui.detail.tasks.DefaultTypeToken;

/**
 * Injector for DetailViewActivity that also owns the map of child injectors. The map adds a
 * CameraFragment entry served by this component's own provider to the app-wide activity entries.
 */
public final class DetailViewActivityComponent implements MembersInjector<DetailViewActivity> {
   /**
    * Field initialisers run before the constructor body, so self is already set when
    * fallbackInjector is created below. That provider later reads self.
    */
   public final DetailViewActivityComponent self = this;
   public final MainComponent component;
   public final DetailViewModule module;
   public InjectorMapProvider fallbackInjector;

   public DetailViewActivityComponent(MainComponent component, DetailViewModule module) {
      this.component = component;
      this.module = module;
      // Assigned last, after component and module. InjectorMapProvider only dereferences this
      // object when get() is called, so the partly built component is not read here.
      this.fallbackInjector = new InjectorMapProvider(this);
   }

   @Override
   public void injectMembers(DetailViewActivity instance) {
      // A new map is built on every injection. Nothing caches it between activity instances.
      instance.injectorMap = this.buildInjectorMap();
      Context context = this.component.contextProvider.get();
      AppConfig config = this.component.repositoryProvider.get();
      ApiService store = this.component.storeProvider.get();
      // NullPointerException if the module is null. injectorMap has already been assigned at that
      // point.
      this.module.getClass();
      // Arguments are always context, config, store, in the order the providers are read above.
      DefaultTypeToken presenter = new DefaultTypeToken(context, config, store);
      instance.viewModel = presenter;
   }

   /**
    * Builds the class-keyed injector lookup. The expected size of 39 is 38 activities plus
    * CameraFragment and is only a capacity hint. build() throws IllegalArgumentException if any
    * class is put twice, so each new entry needs a distinct key. Activity providers come from the
    * main component, while CameraFragment uses this component's fallbackInjector.
    */
   public InjectorMap<Object> buildInjectorMap() {
      // Every activity of the app plus the fragment hosted here, keyed by class
      ImmutableMap children = ImmutableMap.builderWithExpectedSize(39)
         .put(NoteActivity.class, this.component.noteActivityInjectorProvider)
         .put(PdfViewerActivity.class, this.component.pdfViewerActivityInjectorProvider)
         .put(CommunityActivity.class, this.component.communityActivityInjectorProvider)
         .put(HelpActivity.class, this.component.helpActivityInjectorProvider)
         .put(TutorialActivity.class, this.component.tutorialActivityInjectorProvider)
         .put(FaceRegisterActivity.class, this.component.faceRegisterActivityInjectorProvider)
         .put(IncheonAirportActivity.class, this.component.incheonAirportActivityInjectorProvider)
         .put(MainActivity.class, this.component.mainActivityInjectorProvider)
         .put(GalleryActivity.class, this.component.galleryActivityInjectorProvider)
         .put(ModeActivity.class, this.component.modeActivityInjectorProvider)
         .put(SplashScreenActivity.class, this.component.splashScreenActivityInjectorProvider)
         .put(SKFaceActivity.class, this.component.skFaceActivityInjectorProvider)
         .put(FaceRegistrationActivity.class, this.component.faceRegistrationActivityInjectorProvider)
         .put(QNABoardActivity.class, this.component.qnaBoardActivityInjectorProvider)
         .put(QNABoardCreateActivity.class, this.component.qnaBoardCreateActivityInjectorProvider)
         .put(QNABoardDetailActivity.class, this.component.qnaBoardDetailActivityInjectorProvider)
         .put(MyPageActivity.class, this.component.myPageActivityInjectorProvider)
         .put(ObjectActivity.class, this.component.objectActivityInjectorProvider)
         .put(PasswordActivity.class, this.component.passwordActivityInjectorProvider)
         .put(NoticeBoardActivity.class, this.component.noticeBoardActivityInjectorProvider)
         .put(NoticeBoardDetailActivity.class, this.component.noticeBoardDetailActivityInjectorProvider)
         .put(ReadDetailActivity.class, this.component.readDetailActivityInjectorProvider)
         .put(QNABoard2Activity.class, this.component.qnaBoard2ActivityInjectorProvider)
         .put(MagnifyActivity.class, this.component.magnifyActivityInjectorProvider)
         .put(SolroRiaActivity.class, this.component.solroRiaActivityInjectorProvider)
         .put(SolroRiaDetailActivity.class, this.component.solroRiaDetailActivityInjectorProvider)
         .put(SolroRiaCreateActivity.class, this.component.solroRiaCreateActivityInjectorProvider)
         .put(SettingsActivity.class, this.component.settingsActivityInjectorProvider)
         .put(ThanksActivity.class, this.component.thanksActivityInjectorProvider)
         .put(DisableActivity.class, this.component.disableActivityInjectorProvider)
         .put(ImageActivity.class, this.component.imageActivityInjectorProvider)
         .put(FunctionActivity.class, this.component.functionActivityInjectorProvider)
         .put(DetailViewActivity.class, this.component.detailViewActivityInjectorProvider)
         .put(CameraActivity.class, this.component.cameraActivityInjectorProvider)
         .put(ProcessingTimeActivity.class, this.component.processingTimeActivityInjectorProvider)
         .put(MedicationActivity.class, this.component.medicationActivityInjectorProvider)
         .put(BusStationActivity.class, this.component.busStationActivityInjectorProvider)
         .put(HomeAppliancesActivity.class, this.component.homeAppliancesActivityInjectorProvider)
         .put(CameraFragment.class, this.fallbackInjector)
         .build();
      // The second map is always empty here.
      ImmutableMap fragments = ImmutableMap.of();
      return new InjectorMap<>(children, fragments);
   }
}
