/*
 * Builds the Retrofit client for the content server. Gson parses JSON, a plain OkHttp client
 * carries the requests, and the RxJava 2 adapter makes each call subscribe on the io scheduler.
 * The IRetrofitAPI implementation is then generated over that client.
 */
package ru.calbelia.water_invert.di;

import com.google.gson.Gson;

import dagger.Module;
import dagger.Provides;
import okhttp3.OkHttpClient;
import retrofit2.Retrofit;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;
import ru.calbelia.water_invert.network.IRetrofitAPI;
import ru.calbelia.water_invert.repository.common.SchedulersProvider;

@Module
public class RetrofitModule {
  /** The content server's address: the system property api.url, by default this machine. */
  static String baseUrl() {
    return System.getProperty("api.url", "http://localhost:8080/");
  }

  @Provides
  Gson provideGson() {
    return new Gson();
  }

  @Provides
  OkHttpClient provideOkHttpClient() {
    return new OkHttpClient();
  }

  @Provides
  Retrofit provideRetrofit(Gson gson, OkHttpClient client, SchedulersProvider schedulers) {
    // Retrofit requires the base URL to end with a slash, so a custom api.url must keep one.
    return new Retrofit.Builder()
        .baseUrl(baseUrl())
        .client(client)
        .addConverterFactory(GsonConverterFactory.create(gson))
        .addCallAdapterFactory(RxJava2CallAdapterFactory.createWithScheduler(schedulers.io()))
        .build();
  }

  @Provides
  IRetrofitAPI provideRetrofitAPI(Retrofit retrofit) {
    return retrofit.create(IRetrofitAPI.class);
  }
}
