package com.welrinix.vanthinkteacher.di;

import b.h.b.f_2;
import b.h.b.v;

import com.welrinix.vanthinkteacher.api.ClassService;
import com.welrinix.vanthinkteacher.api.PaperService;
import com.welrinix.vanthinkteacher.api.UpdateService;

import okhttp3.Interceptor;
import okhttp3.OkHttpClient;
import okhttp3.logging.HttpLoggingInterceptor;

import retrofit2.Retrofit;

public final class DaggerAppComponentImpl implements AppGraph {
  private f.a.a<PaperService> examApiProvider;

  private f.a.a<UpdateService> toolApiProvider;

  private f.a.a<ClassService> jalderaApiProvider;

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
  }

  @Override
  public PaperService examApi() {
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
