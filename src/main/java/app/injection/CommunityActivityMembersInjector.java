/*
 * Injects a CommunityActivity and serves as the parent for the three community fragment injectors.
 * The constructor builds one provider per community fragment, each holding this injector.
 * communityMapProvider merges those providers with the main component's 38 activity injectors into
 * one class-keyed map. That map goes to the activity here, and to the fragments through the
 * fragment injectors that call communityMapProvider, so fragments receive the sibling fragment
 * entries as well as the activity entries. injectMembers also gives the activity a new
 * CommunityMenuPresenter built from the main component's config, context and API service
 * providers.
 */
package app.injection;

import app.injector.InjectorMap;
import app.injector.MembersInjector;
import android.content.Context;

import com.google.common.collect.ImmutableMap;

import app.api.ApiService;
import app.ui.glue.CommunityMenuPresenter;
import app.repository.AppConfig;
import app.callbacks.PlaceholderHolder;
import tuat.kr.sullivan.view.ui.bus.BusStationActivity;
import tuat.kr.sullivan.view.ui.camera.CameraActivity;
import tuat.kr.sullivan.view.ui.community.CommunityActivity;
import tuat.kr.sullivan.view.ui.community.announcement.AnnouncementFragment;
import tuat.kr.sullivan.view.ui.community.detail.AnnouncementDetailFragment;
import tuat.kr.sullivan.view.ui.community.menu.CommunityMenuFragment;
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

public final class CommunityActivityMembersInjector implements MembersInjector {
  /**
   * Field initializers run before the constructor body, so self is already set when the providers
   * below are built, and they receive the same object as this.
   */
  public final CommunityActivityMembersInjector self = this;

  public final MainComponent component;

  public final PlaceholderHolder module;

  /**
   * These three fields are filled once in the constructor and are the values the map returns for
   * the community fragments. Because they are not final, a reassignment would change what later
   * maps hold.
   */
  public CommunityMenuFragmentInjectorFactoryProvider menuFragmentProvider;
  public AnnouncementFragmentInjectorFactoryProvider announcementFragmentProvider;
  public AnnouncementDetailFragmentFactoryProvider announcementDetailFragmentProvider;

  public CommunityActivityMembersInjector(
      MainComponent component, PlaceholderHolder module) {
    this.component = component;
    this.module = module;
    // All three providers are built from self, so they are tied to this
    // CommunityActivityMembersInjector instance; a second community injector gets its own three.
    this.menuFragmentProvider = new CommunityMenuFragmentInjectorFactoryProvider(self);
    this.announcementFragmentProvider = new AnnouncementFragmentInjectorFactoryProvider(self);
    this.announcementDetailFragmentProvider = new AnnouncementDetailFragmentFactoryProvider(self);
  }

  @Override
  public final void injectMembers(Object instance) {
    // An instance that is not a CommunityActivity fails with ClassCastException here, before any
    // field is assigned.
    CommunityActivity activity = (CommunityActivity) instance;
    // A fresh map is built on every injection, since communityMapProvider keeps no cache.
    activity.injectorMap = communityMapProvider();
    AppConfig appConfig = component.repositoryProvider.get();
    Context context = component.contextProvider.get();
    ApiService apiService = component.storeProvider.get();
    // The activity's viewModel holds a CommunityMenuPresenter, the same type
    // CommunityMenuFragmentMembersInjector builds for the menu fragment, though each gets its own
    // instance.
    activity.viewModel = new CommunityMenuPresenter(context, appConfig, apiService);
  }

  /**
   * Builds a new InjectorMap on every call. It holds 38 activity entries read from the main
   * component's fields, then the three fragment providers held by this injector, 41 in all, which
   * matches the builder's expected size. The expected size only presizes the builder, so a
   * mismatch still builds but should be kept in step when entries change.
   */
  public final InjectorMap<Object> communityMapProvider() {
    // Injector factories keyed by the class they inject
    ImmutableMap.Builder builder = ImmutableMap.builderWithExpectedSize(41);
    // Guava's build rejects duplicate keys with IllegalArgumentException, so each class may be put
    // only once. Values are either main-component injectors (activities) or this injector's own
    // providers (community fragments).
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
            .put(
                FaceRegistrationActivity.class,
                component.faceRegistrationActivityInjector)
            .put(QNABoardActivity.class, component.qnaBoardActivityInjector)
            .put(QNABoardCreateActivity.class, component.qnaBoardCreateActivityInjector)
            .put(QNABoardDetailActivity.class, component.qnaBoardDetailActivityInjector)
            .put(MyPageActivity.class, component.myPageActivityInjector)
            .put(ObjectActivity.class, component.objectActivityInjector)
            .put(PasswordActivity.class, component.passwordActivityInjector)
            .put(NoticeBoardActivity.class, component.noticeBoardActivityInjector)
            .put(
                NoticeBoardDetailActivity.class,
                component.noticeBoardDetailActivityInjector)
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
            .put(CommunityMenuFragment.class, menuFragmentProvider)
            .put(AnnouncementFragment.class, announcementFragmentProvider)
            .put(AnnouncementDetailFragment.class, announcementDetailFragmentProvider)
            .build();
    // The second map handed to InjectorMap is always empty here.
    ImmutableMap injectorFactoryMap = ImmutableMap.of();
    return new InjectorMap<>(productionMap, injectorFactoryMap);
  }
}
