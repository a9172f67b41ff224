package com.welrinix.vanthinkteacher.di;

import b.h.b.f_2;
import b.h.b.v;

import com.welrinix.vanthinkteacher.api.ClassService;
import com.welrinix.vanthinkteacher.api.UpdateService;
import com.welrinix.vanthinkteacher.v2.service.AccountApi;
import com.welrinix.vanthinkteacher.v2.service.ClassApi;
import com.welrinix.vanthinkteacher.v2.service.ExerciseService;
import com.welrinix.vanthinkteacher.v2.service.HomeworkService;
import com.welrinix.vanthinkteacher.v2.service.InfoService;
import com.welrinix.vanthinkteacher.v2.service.OralReportService;
import com.welrinix.vanthinkteacher.v2.service.PaperService;

import okhttp3.Interceptor;
import okhttp3.OkHttpClient;
import okhttp3.logging.HttpLoggingInterceptor;

import retrofit2.Retrofit;

public final class DaggerAppComponentImpl implements AppGraph {
  private f.a.a<com.welrinix.vanthinkteacher.api.PaperService> examApiProvider;

  private f.a.a<UpdateService> toolApiProvider;

  private f.a.a<ClassService> jalderaApiProvider;

  private f.a.a<AccountApi> accountServiceProvider;

  private f.a.a<ClassApi> classApiProvider;

  private f.a.a<ExerciseService> exerciseServiceProvider;

  private f.a.a<PaperService> paperServiceProvider;

  private f.a.a<HomeworkService> homeworkServiceProvider;

  private f.a.a<InfoService> infoServiceProvider;

  private f.a.a<OralReportService> oralReportServiceProvider;

  private f.a.a<v> booleanAdapterProvider;

  private f.a.a<f_2> gsonProvider;

  private f.a.a<HttpLoggingInterceptor> loggingInterceptorProvider;

  private f.a.a<Interceptor> headerInterceptorProvider;

  private f.a.a<OkHttpClient> okHttpClientProvider;

  private f.a.a<Retrofit> retrofitProvider;

  private DaggerAppComponentImpl(ComponentBuilder builder) {
    initialize(builder);
  }

  /**
   * Each call builds a separate graph with its own providers and its own AppModule.
   */
  public static AppGraph create() {
    return new ComponentBuilder().build();
  }

  @SuppressWarnings("unchecked")
  private void initialize(final ComponentBuilder builder) {
    this.booleanAdapterProvider = c.a.a.a(ProvideBooleanAdapterFactory.create(builder.appModule));
    this.gsonProvider = c.a.a.a(ProvideGsonFactory.create(builder.appModule, booleanAdapterProvider));
    this.loggingInterceptorProvider = c.a.a.a(ProvideLoggingInterceptorFactory.create(builder.appModule));
    this.headerInterceptorProvider = c.a.a.a(ProvideHeaderInterceptorFactory.create(builder.appModule));
    this.okHttpClientProvider = c.a.a.a(ProvideOkHttpClientFactory.create(builder.appModule, loggingInterceptorProvider, headerInterceptorProvider));
    this.retrofitProvider = c.a.a.a(ProvideRetrofitFactory.create(builder.appModule, okHttpClientProvider, gsonProvider));
    c.a.a.a(ProvideCommonApiFactory.create(builder.appModule, retrofitProvider));
    this.toolApiProvider = c.a.a.a(AppModule_UpdateServiceFactory.create(builder.appModule, retrofitProvider));
    c.a.a.a(ProvideUserApiFactory.create(builder.appModule, retrofitProvider));
    c.a.a.a(ProvideDownloadApiFactory.create(builder.appModule, retrofitProvider));
    this.examApiProvider = c.a.a.a(ProvideExamApiFactory.create(builder.appModule, retrofitProvider));
    this.jalderaApiProvider = c.a.a.a(ProvideJalderaApiFactory.create(builder.appModule, retrofitProvider));
    // The v2 services are built on the same Retrofit, each once.
    this.accountServiceProvider = c.a.a.a(new f.a.a<AccountApi>() {
      @Override
      public AccountApi get() {
        return new AccountApi(retrofitProvider.get());
      }
    });
    this.classApiProvider = c.a.a.a(new f.a.a<ClassApi>() {
      @Override
      public ClassApi get() {
        return new ClassApi(retrofitProvider.get());
      }
    });
    this.exerciseServiceProvider = c.a.a.a(new f.a.a<ExerciseService>() {
      @Override
      public ExerciseService get() {
        return new ExerciseService(retrofitProvider.get());
      }
    });
    this.paperServiceProvider = c.a.a.a(new f.a.a<PaperService>() {
      @Override
      public PaperService get() {
        return new PaperService(retrofitProvider.get());
      }
    });
    this.homeworkServiceProvider = c.a.a.a(new f.a.a<HomeworkService>() {
      @Override
      public HomeworkService get() {
        return new HomeworkService(retrofitProvider.get());
      }
    });
    this.infoServiceProvider = c.a.a.a(new f.a.a<InfoService>() {
      @Override
      public InfoService get() {
        return new InfoService(retrofitProvider.get());
      }
    });
    this.oralReportServiceProvider = c.a.a.a(new f.a.a<OralReportService>() {
      @Override
      public OralReportService get() {
        return new OralReportService(retrofitProvider.get());
      }
    });
  }

  @Override
  public com.welrinix.vanthinkteacher.api.PaperService examApi() {
    return examApiProvider.get();
  }

  @Override
  public UpdateService toolApi() {
    return toolApiProvider.get();
  }

  @Override
  public ClassService jalderaApi() {
    return jalderaApiProvider.get();
  }

  @Override
  public AccountApi getAccountService() {
    return accountServiceProvider.get();
  }

  @Override
  public ClassApi getClassApi() {
    return classApiProvider.get();
  }

  @Override
  public ExerciseService exerciseService() {
    return exerciseServiceProvider.get();
  }

  @Override
  public PaperService paperService() {
    return paperServiceProvider.get();
  }

  @Override
  public HomeworkService getHomeworkService() {
    return homeworkServiceProvider.get();
  }

  @Override
  public InfoService getInfoService() {
    return infoServiceProvider.get();
  }

  @Override
  public OralReportService oralReportService() {
    return oralReportServiceProvider.get();
  }

  public static final class ComponentBuilder {
    private AppModule appModule;

    private ComponentBuilder() {
    }

    public AppGraph build() {
      // No code sets appModule, so build always supplies a fresh AppModule.
      if (appModule == null) {
        this.appModule = new AppModule();
      }
      return new DaggerAppComponentImpl(this);
    }
  }
}
