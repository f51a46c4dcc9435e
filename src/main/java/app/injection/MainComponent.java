/*
 * Root of the app's hand-wired dependency graph. The constructor builds the shared providers for
 * the Context, the database-backed DatabaseDao, the AppConfig and the ApiService, in the order
 * their inputs require. Field initializers create one provider per activity, and each holds a
 * reference back to this component. buildActivityMap gathers those providers into an InjectorMap
 * keyed by activity class. The App and the per-activity members injectors call it to get their
 * map, and those injectors read contextProvider, repositoryProvider and storeProvider directly.
 */
package app.injection;

import android.content.Context;

import com.google.common.collect.ImmutableMap;

import app.api.ApiService;
import app.db.DatabaseAdapterProvider;
import app.db.DatabaseDao;
import app.di.ApiServiceProvider;
import app.di.AppDatabaseProvider;
import app.di.AppProvider;
import app.di.DatabaseModule;
import app.di.HistoryStoreProvider;
import app.di.OkHttpClientProvider;
import app.di.SettingsStoreProvider;
import app.di.TagStoreProvider;
import app.inject.DoubleCheck;
import app.inject.InstanceFactory;
import app.inject.Provider;
import app.injector.InjectorMap;
import app.injector.MembersInjector;
import app.preferences.AppPreferencesFactory;
import app.repository.AppConfig;
import app.repository.RepositoryProviderFactory;
import tuat.kr.sullivan.App;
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

/**
 * Also serves as the members injector for App, whose only injected field is the activity map.
 */
public final class MainComponent implements MembersInjector<App> {

    /**
     * This must stay above the provider fields. Field initializers run in textual order, so self
     * already equals this when the providers below receive it; declared lower, they would be
     * handed null.
     */
    public final MainComponent self = this;
    /**
     * Assigned in the constructor body, which runs after all field initializers, so it is still
     * null while the provider fields below are being created.
     */
    public Provider<Context> contextProvider;
    /**
     * Yields AppConfig, wired from contextProvider, serviceProvider and the tag store provider.
     */
    public Provider<AppConfig> repositoryProvider;
    /**
     * Yields the ApiService, built over the HTTP client provider. Activity injectors pass it as
     * the third constructor argument.
     */
    public Provider<ApiService> storeProvider;
    /**
     * Yields the DatabaseDao at the end of the database chain and feeds the AppConfig provider.
     */
    public Provider<DatabaseDao> serviceProvider;
    /**
     * Each provider field here takes self and appears both in buildActivityMap and, through
     * MyPageSubcomponent, in the My Page fragment map. The key it is put under in those maps, not
     * its class name, decides which activity it serves.
     */
    public AdapterProvider noteActivityInjector = new AdapterProvider(self);
    public PdfViewerActivityBuilderProvider pdfViewerActivityInjector = new PdfViewerActivityBuilderProvider(self);
    public CommunityFactoryProvider communityActivityInjector = new CommunityFactoryProvider(self);
    public HelpFactoryProvider helpActivityInjector = new HelpFactoryProvider(self);
    public TutorialFactoryProvider tutorialActivityInjector = new TutorialFactoryProvider(self);
    public FaceRegisterProvider faceRegisterActivityInjector = new FaceRegisterProvider(self);
    public FunctionalityProvider incheonAirportActivityInjector = new FunctionalityProvider(self);
    public RepositoryProvider mainActivityInjector = new RepositoryProvider(self);
    public ModelProvider galleryActivityInjector = new ModelProvider(self);
    public ModeInjectorFactoryProvider modeActivityInjector = new ModeInjectorFactoryProvider(self);
    public SplashScreenInjectorFactoryProvider splashScreenActivityInjector = new SplashScreenInjectorFactoryProvider(self);
    public SKFaceActivityBuilderProvider skFaceActivityInjector = new SKFaceActivityBuilderProvider(self);
    public FaceRegistrationFactoryProvider faceRegistrationActivityInjector = new FaceRegistrationFactoryProvider(self);
    public QnaBoardFactoryProvider qnaBoardActivityInjector = new QnaBoardFactoryProvider(self);
    public QnaBoardCreateFactoryProvider qnaBoardCreateActivityInjector = new QnaBoardCreateFactoryProvider(self);
    public QnaBoardDetailFactoryProvider qnaBoardDetailActivityInjector = new QnaBoardDetailFactoryProvider(self);
    public MyPageFactoryProvider myPageActivityInjector = new MyPageFactoryProvider(self);
    public HelperProvider objectActivityInjector = new HelperProvider(self);
    public PasswordActivityProvider passwordActivityInjector = new PasswordActivityProvider(self);
    public NoticeBoardActivityProvider noticeBoardActivityInjector = new NoticeBoardActivityProvider(self);
    /**
     * Registered under NoticeBoardDetailActivity. Each get builds a fresh
     * NoticeBoardDetailFactory.
     */
    public AppDependencyProvider noticeBoardDetailActivityInjector = new AppDependencyProvider(self);
    /**
     * Registered under ReadDetailActivity. Each get builds a fresh ServiceHolder.
     */
    public ReadDetailInjectorProvider readDetailActivityInjector = new ReadDetailInjectorProvider(self);
    public QnaBoard2InjectorProvider qnaBoard2ActivityInjector = new QnaBoard2InjectorProvider(self);
    public MagnifyInjectorFactoryProvider magnifyActivityInjector = new MagnifyInjectorFactoryProvider(self);
    public CameraConfig solroRiaActivityInjector = new CameraConfig(self);
    public OcrPresenter solroRiaDetailActivityInjector = new OcrPresenter(self);
    public SolroRiaCreateProvider solroRiaCreateActivityInjector = new SolroRiaCreateProvider(self);
    public SettingsSubcomponentProvider settingsActivityInjector = new SettingsSubcomponentProvider(self);
    public ThanksSubcomponentProvider thanksActivityInjector = new ThanksSubcomponentProvider(self);
    public DisableInjectorProvider disableActivityInjector = new DisableInjectorProvider(self);
    public ImageInjectorProvider imageActivityInjector = new ImageInjectorProvider(self);
    public ApplicationModuleProvider functionActivityInjector = new ApplicationModuleProvider(self);
    public DetailViewActivityBuilderProvider detailViewActivityInjector = new DetailViewActivityBuilderProvider(self);
    public ServiceProvider cameraActivityInjector = new ServiceProvider(self);
    public ProcessingTimeInjectorFactoryProvider processingTimeActivityInjector = new ProcessingTimeInjectorFactoryProvider(self);
    public MedicationActivityBuilderProvider medicationActivityInjector = new MedicationActivityBuilderProvider(self);
    public BusStationActivityInjectorFactoryProvider busStationActivityInjector = new BusStationActivityInjectorFactoryProvider(self);
    public HomeAppliancesProvider homeAppliancesActivityInjector = new HomeAppliancesProvider(self);


    /**
     * The suppression is needed because raw Provider locals are passed into typed constructors,
     * which are unchecked conversions.
     */
    @SuppressWarnings("unchecked")
    public MainComponent(DatabaseModule databaseModuleParam, App appParam) {

        // The App is required up front, while databaseModuleParam is passed on as given to every
        // provider built below.
        if (appParam == null) {
            throw new NullPointerException("instance cannot be null");
        }

        // Wraps the App as a provider so that the Context provider can be built from the module
        // and the App.
        InstanceFactory<App> appInstanceFactory = new InstanceFactory<>(appParam);
        // This is built first because the database, preferences and AppConfig providers below all
        // take it.
        this.contextProvider = DoubleCheck.provider(new AppProvider(databaseModuleParam, appInstanceFactory));
        // The database chain runs database provider, then the adapter over it, then the history
        // store, each fed the one before.
        Provider databaseProvider = DoubleCheck.provider(new AppDatabaseProvider(databaseModuleParam, this.contextProvider));
        Provider historyDaoProvider = DoubleCheck.provider(new DatabaseAdapterProvider(databaseProvider));
        // Stored on the component because the AppConfig provider below needs it.
        this.serviceProvider = DoubleCheck.provider(new HistoryStoreProvider(databaseModuleParam, historyDaoProvider));
        // A preferences factory over the context, used only as input to the tag store provider.
        AppPreferencesFactory appPreferencesProvider = new AppPreferencesFactory(this.contextProvider);
        // AppConfig is assembled from the inside out: the tag store from preferences, then
        // RepositoryProviderFactory from context, DatabaseDao and tag store, then the settings
        // store over that. RepositoryProviderFactory reads this.serviceProvider here, so the
        // database chain must be assigned first; read earlier, that field would still be null.
        this.repositoryProvider = DoubleCheck.provider(new SettingsStoreProvider(databaseModuleParam,
                DoubleCheck.provider(new RepositoryProviderFactory(this.contextProvider, this.serviceProvider,
                        DoubleCheck.provider(new TagStoreProvider(databaseModuleParam, appPreferencesProvider))))));
        // The HTTP client provider is built from the module alone and is used only by the
        // ApiService provider.
        Provider httpProvider = DoubleCheck.provider(new OkHttpClientProvider(databaseModuleParam));
        // Assigned last, since nothing else in the constructor depends on it.
        this.storeProvider = DoubleCheck.provider(new ApiServiceProvider(databaseModuleParam, httpProvider));
    }

    @Override
    public void injectMembers(App instance) {
        // Gives the App a freshly built activity map. Repeated calls build separate maps that hold
        // the same provider objects.
        instance.injectorMap = buildActivityMap();
    }

    /**
     * Builds a new InjectorMap on every call, mapping each activity class to its provider field.
     * The second argument is always an empty map.
     */
    public InjectorMap<Object> buildActivityMap() {
        // Presized to the 38 entries put below. The size is only a hint, so adding an entry
        // without changing it still works.
        ImmutableMap.Builder<Class<?>, Provider<Object>> activityMapBuilder = ImmutableMap.builderWithExpectedSize(38);
        // Keys must be distinct, because ImmutableMap's build throws IllegalArgumentException if
        // the same class is put twice.
        activityMapBuilder.put(NoteActivity.class, noteActivityInjector);
        activityMapBuilder.put(PdfViewerActivity.class, pdfViewerActivityInjector);
        activityMapBuilder.put(CommunityActivity.class, communityActivityInjector);
        activityMapBuilder.put(HelpActivity.class, helpActivityInjector);
        activityMapBuilder.put(TutorialActivity.class, tutorialActivityInjector);
        activityMapBuilder.put(FaceRegisterActivity.class, faceRegisterActivityInjector);
        activityMapBuilder.put(IncheonAirportActivity.class, incheonAirportActivityInjector);
        activityMapBuilder.put(MainActivity.class, mainActivityInjector);
        activityMapBuilder.put(GalleryActivity.class, galleryActivityInjector);
        activityMapBuilder.put(ModeActivity.class, modeActivityInjector);
        activityMapBuilder.put(SplashScreenActivity.class, splashScreenActivityInjector);
        activityMapBuilder.put(SKFaceActivity.class, skFaceActivityInjector);
        activityMapBuilder.put(FaceRegistrationActivity.class, faceRegistrationActivityInjector);
        activityMapBuilder.put(QNABoardActivity.class, qnaBoardActivityInjector);
        activityMapBuilder.put(QNABoardCreateActivity.class, qnaBoardCreateActivityInjector);
        activityMapBuilder.put(QNABoardDetailActivity.class, qnaBoardDetailActivityInjector);
        activityMapBuilder.put(MyPageActivity.class, myPageActivityInjector);
        activityMapBuilder.put(ObjectActivity.class, objectActivityInjector);
        activityMapBuilder.put(PasswordActivity.class, passwordActivityInjector);
        activityMapBuilder.put(NoticeBoardActivity.class, noticeBoardActivityInjector);
        activityMapBuilder.put(NoticeBoardDetailActivity.class, noticeBoardDetailActivityInjector);
        activityMapBuilder.put(ReadDetailActivity.class, readDetailActivityInjector);
        activityMapBuilder.put(QNABoard2Activity.class, qnaBoard2ActivityInjector);
        activityMapBuilder.put(MagnifyActivity.class, magnifyActivityInjector);
        activityMapBuilder.put(SolroRiaActivity.class, solroRiaActivityInjector);
        activityMapBuilder.put(SolroRiaDetailActivity.class, solroRiaDetailActivityInjector);
        activityMapBuilder.put(SolroRiaCreateActivity.class, solroRiaCreateActivityInjector);
        activityMapBuilder.put(SettingsActivity.class, settingsActivityInjector);
        activityMapBuilder.put(ThanksActivity.class, thanksActivityInjector);
        activityMapBuilder.put(DisableActivity.class, disableActivityInjector);
        activityMapBuilder.put(ImageActivity.class, imageActivityInjector);
        activityMapBuilder.put(FunctionActivity.class, functionActivityInjector);
        activityMapBuilder.put(DetailViewActivity.class, detailViewActivityInjector);
        activityMapBuilder.put(CameraActivity.class, cameraActivityInjector);
        activityMapBuilder.put(ProcessingTimeActivity.class, processingTimeActivityInjector);
        activityMapBuilder.put(MedicationActivity.class, medicationActivityInjector);
        activityMapBuilder.put(BusStationActivity.class, busStationActivityInjector);
        // This is the last activity entry. MyPageSubcomponent.buildFragmentMap repeats all 38
        // entries in this order, so an activity added here appears in the My Page map only if it
        // is added there too.
        activityMapBuilder.put(HomeAppliancesActivity.class, homeAppliancesActivityInjector);
        // ImmutableMap.of() yields the empty second argument, and all activity entries go in the
        // first.
        return new InjectorMap<>(activityMapBuilder.build(), ImmutableMap.of());
    }
}
