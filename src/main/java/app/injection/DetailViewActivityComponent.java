/*
 * Injects a DetailViewActivity in two steps: injectMembers stores a freshly built injector map on
 * the activity, then gives it a DefaultTypeToken presenter made from the main component's context,
 * config and API service providers. The map links 38 activity classes to injectors held on the
 * main component, and CameraFragment to a provider local to this component. That provider,
 * fallbackInjector, is made in the constructor and holds this component, so its later get calls
 * reach the main component and the self field through it. Nothing is cached: each injectMembers
 * call builds a new map and a new presenter.
 */
package app.injection;

import android.content.Context;

import app.api.ApiService;
import app.viewdelegate.CameraFragment;
import com.google.common.collect.ImmutableMap;
import app.repository.AppConfig;
import app.injector.InjectorMap;
import app.injector.MembersInjector;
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

public final class DetailViewActivityComponent implements MembersInjector<DetailViewActivity> {
   /**
    * Set during field initialisation, before the constructor body runs, so it is already non-null
    * when the constructor hands this to InjectorMapProvider.
    */
   public final DetailViewActivityComponent self = this;
   public final MainComponent component;
   /**
    * Within this class it is only dereferenced during injection as a null check; it supplies no
    * values itself.
    */
   public final PlaceholderHolder module;
   /**
    * Not final, so it can be replaced after construction; buildInjectorMap reads whatever value it
    * holds at the time it runs.
    */
   public InjectorMapProvider fallbackInjector;

   public DetailViewActivityComponent(MainComponent component, PlaceholderHolder module) {
      this.component = component;
      this.module = module;
      // Made after component and module are assigned; InjectorMapProvider reads this component's
      // fields only when its get runs, not here.
      this.fallbackInjector = new InjectorMapProvider(this);
   }

   @Override
   public void injectMembers(DetailViewActivity instance) {
      // The map is built before any provider is called, so if building it throws, the presenter is
      // never set.
      instance.injectorMap = this.buildInjectorMap();
      Context context = this.component.contextProvider.get();
      AppConfig config = this.component.repositoryProvider.get();
      ApiService store = this.component.storeProvider.get();
      // Throws NullPointerException if module is null, after the three providers have already been
      // called and the map stored.
      this.module.getClass();
      // One new presenter per injection; calling injectMembers twice on the same activity replaces
      // the earlier presenter.
      DefaultTypeToken presenter = new DefaultTypeToken(context, config, store);
      instance.presenter = presenter;
   }

   /**
    * Builds a new InjectorMap from two ImmutableMaps: 39 class-to-provider entries and an empty
    * second map. Guava's builder keeps insertion order and throws IllegalArgumentException from
    * build if a key is added twice, so adding a class already listed fails at injection time. The
    * expected size of 39 is only a capacity hint; more entries still work. Values are read from
    * the main component's fields at call time, and the builder rejects a null value with
    * NullPointerException.
    */
   public InjectorMap<Object> buildInjectorMap() {
      // Every activity of the app plus the fragment hosted here, keyed by class
      ImmutableMap children = ImmutableMap.builderWithExpectedSize(39)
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
         .put(CameraFragment.class, this.fallbackInjector)
         .build();
      // CameraFragment is placed in the first map; this second map has no entries.
      ImmutableMap fragments = ImmutableMap.of();
      return new InjectorMap<>(children, fragments);
   }
}
