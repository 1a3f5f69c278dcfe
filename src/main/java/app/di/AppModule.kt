package app.di

import android.content.Context
import android.content.SharedPreferences
import androidx.room.Room
import androidx.room.migration.Migration
import com.renlelin.polaris.app.data.AppDatabase
import com.squareup.moshi.Moshi
import com.squareup.moshi.kotlin.reflect.KotlinJsonAdapterFactory
import okhttp3.Authenticator
import okhttp3.Interceptor
import okhttp3.OkHttpClient
import retrofit2.Retrofit
import retrofit2.converter.moshi.MoshiConverterFactory

/** The application's own providers: the database, the preferences, the HTTP client and Retrofit. */
object AppModule {
    /** The setting (a system property) that points the program at its backend; unset, the given URL stands. */
    const val BASE_URL_SETTING = "polaris.api.url"

    @JvmStatic
    fun provideDatabase(context: Context, migration: Migration): AppDatabase =
        Room.databaseBuilder(context, AppDatabase::class.java, "polaris.db").addMigrations(migration).build()

    @JvmStatic
    fun provideSharedPreferences(context: Context, name: String): SharedPreferences =
        context.getSharedPreferences(name, Context.MODE_PRIVATE)

    @JvmStatic
    fun provideOkHttpClient(
        loggingInterceptor: Interceptor,
        headerInterceptor: Interceptor,
        sessionInterceptor: Interceptor,
        authenticator: Authenticator
    ): OkHttpClient = OkHttpClient.Builder()
        .addInterceptor(headerInterceptor)
        .addInterceptor(sessionInterceptor)
        .addInterceptor(loggingInterceptor)
        .authenticator(authenticator)
        .build()

    @JvmStatic
    fun provideRetrofit(client: OkHttpClient, baseUrl: String): Retrofit = Retrofit.Builder()
        .baseUrl(System.getProperty(BASE_URL_SETTING) ?: baseUrl)
        .client(client)
        .addConverterFactory(MoshiConverterFactory.create(Moshi.Builder().add(KotlinJsonAdapterFactory()).build()))
        .build()
}
