/*
 * Wires AppModule into one graph: the boolean adapter into Gson, both interceptors into an
 * OkHttpClient, client and Gson into Retrofit, and Retrofit into every api and v2 service. Every
 * provider is wrapped in DoubleCheck, which builds its value on the first get() and returns that
 * same object afterwards. So within one graph all services share a single Retrofit and
 * OkHttpClient. Construction builds nothing; the first accessor call pulls in the chain it needs.
 */
package com.welrinix.vanthinkteacher.di;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.welrinix.vanthinkteacher.api.ClassService;
import com.welrinix.vanthinkteacher.api.UpdateService;
import com.welrinix.vanthinkteacher.v2.service.AccountApi;
import com.welrinix.vanthinkteacher.v2.service.ClassApi;
import com.welrinix.vanthinkteacher.v2.service.ExerciseService;
import com.welrinix.vanthinkteacher.v2.service.HomeworkService;
import com.welrinix.vanthinkteacher.v2.service.InfoService;
import com.welrinix.vanthinkteacher.v2.service.OralReportService;
import com.welrinix.vanthinkteacher.v2.service.PaperService;

import dagger.internal.DoubleCheck;

import javax.inject.Provider;

import okhttp3.Interceptor;
import okhttp3.OkHttpClient;
import okhttp3.logging.HttpLoggingInterceptor;

import retrofit2.Retrofit;

public final class DaggerAppComponentImpl implements AppGraph {
  /**
   * This type is fully qualified because the imported PaperService is the v2 type. The two are
   * distinct classes, held here and in paperServiceProvider.
   */
  private Provider<com.welrinix.vanthinkteacher.api.PaperService> examApiProvider;

  private Provider<UpdateService> toolApiProvider;

  private Provider<ClassService> jalderaApiProvider;

  private Provider<AccountApi> accountServiceProvider;

  private Provider<ClassApi> classApiProvider;

  private Provider<ExerciseService> exerciseServiceProvider;

  private Provider<PaperService> paperServiceProvider;

  private Provider<HomeworkService> homeworkServiceProvider;

  private Provider<InfoService> infoServiceProvider;

  private Provider<OralReportService> oralReportServiceProvider;

  private Provider<TypeAdapter> booleanAdapterProvider;

  private Provider<Gson> gsonProvider;

  private Provider<HttpLoggingInterceptor> loggingInterceptorProvider;

  private Provider<Interceptor> headerInterceptorProvider;

  private Provider<OkHttpClient> okHttpClientProvider;

  /**
   * The single Retrofit that every service provider pulls from; cached, so it is created once per
   * graph.
   */
  private Provider<Retrofit> retrofitProvider;

  private DaggerAppComponentImpl(ComponentBuilder builder) {
    initialize(builder);
  }

  /**
   * Each call builds an independent graph with its own cached Retrofit and client, so callers that
   * want shared instances must keep one AppGraph.
   */
  public static AppGraph create() {
    return new ComponentBuilder().build();
  }

  @SuppressWarnings("unchecked")
  private void initialize(final ComponentBuilder builder) {
    this.booleanAdapterProvider = DoubleCheck.provider(ProvideBooleanAdapterFactory.create(builder.appModule));
    this.gsonProvider = DoubleCheck.provider(ProvideGsonFactory.create(builder.appModule, booleanAdapterProvider));
    this.loggingInterceptorProvider = DoubleCheck.provider(ProvideLoggingInterceptorFactory.create(builder.appModule));
    this.headerInterceptorProvider = DoubleCheck.provider(ProvideHeaderInterceptorFactory.create(builder.appModule));
    this.okHttpClientProvider = DoubleCheck.provider(ProvideOkHttpClientFactory.create(builder.appModule, loggingInterceptorProvider, headerInterceptorProvider));
    this.retrofitProvider = DoubleCheck.provider(ProvideRetrofitFactory.create(builder.appModule, okHttpClientProvider, gsonProvider));
    DoubleCheck.provider(ProvideCommonApiFactory.create(builder.appModule, retrofitProvider));
    this.toolApiProvider = DoubleCheck.provider(AppModule_UpdateServiceFactory.create(builder.appModule, retrofitProvider));
    DoubleCheck.provider(ProvideUserApiFactory.create(builder.appModule, retrofitProvider));
    DoubleCheck.provider(ProvideDownloadApiFactory.create(builder.appModule, retrofitProvider));
    this.examApiProvider = DoubleCheck.provider(ProvideExamApiFactory.create(builder.appModule, retrofitProvider));
    this.jalderaApiProvider = DoubleCheck.provider(ProvideJalderaApiFactory.create(builder.appModule, retrofitProvider));
    // The v2 services are built on the same Retrofit, each once.
    this.accountServiceProvider = DoubleCheck.provider(new Provider<AccountApi>() {
      @Override
      public AccountApi get() {
        return new AccountApi(retrofitProvider.get());
      }
    });
    this.classApiProvider = DoubleCheck.provider(new Provider<ClassApi>() {
      @Override
      public ClassApi get() {
        return new ClassApi(retrofitProvider.get());
      }
    });
    this.exerciseServiceProvider = DoubleCheck.provider(new Provider<ExerciseService>() {
      @Override
      public ExerciseService get() {
        return new ExerciseService(retrofitProvider.get());
      }
    });
    this.paperServiceProvider = DoubleCheck.provider(new Provider<PaperService>() {
      @Override
      public PaperService get() {
        return new PaperService(retrofitProvider.get());
      }
    });
    this.homeworkServiceProvider = DoubleCheck.provider(new Provider<HomeworkService>() {
      @Override
      public HomeworkService get() {
        return new HomeworkService(retrofitProvider.get());
      }
    });
    this.infoServiceProvider = DoubleCheck.provider(new Provider<InfoService>() {
      @Override
      public InfoService get() {
        return new InfoService(retrofitProvider.get());
      }
    });
    this.oralReportServiceProvider = DoubleCheck.provider(new Provider<OralReportService>() {
      @Override
      public OralReportService get() {
        return new OralReportService(retrofitProvider.get());
      }
    });
  }

  /**
   * On a first call, examApi() asks ProvideExamApiFactory, which asks retrofitProvider. That
   * builds the OkHttpClient with both interceptors and the Gson with the boolean adapter. Later
   * calls, and every other service, reuse those cached objects.
   */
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

    /**
     * Nothing else assigns appModule, so the first build creates a fresh stateless AppModule for
     * the graph.
     */
    public AppGraph build() {
      if (appModule == null) {
        this.appModule = new AppModule();
      }
      return new DaggerAppComponentImpl(this);
    }
  }
}
