package app.di

import android.content.Context
import android.content.SharedPreferences
import androidx.room.Room
import androidx.room.migration.Migration
import com.renlelin.polaris.app.data.AppDatabase
import com.squareup.moshi.Json
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.kotlin.reflect.KotlinJsonAdapterFactory
import okhttp3.Authenticator
import okhttp3.Interceptor
import okhttp3.OkHttpClient
import retrofit2.Retrofit
import retrofit2.converter.moshi.MoshiConverterFactory
import java.lang.reflect.Type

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
        .addConverterFactory(MoshiConverterFactory.create(Moshi.Builder().add(FieldJsonNames).add(KotlinJsonAdapterFactory()).build()))
        .build()
}

/**
 * The DTOs name their JSON keys with `@field:Json`, on the Java field, where Moshi's Kotlin adapters
 * (which read @Json from the property or its parameter) do not look: this factory renames those keys
 * to and from the property names around the Kotlin adapter.
 */
private object FieldJsonNames : JsonAdapter.Factory {
    override fun create(type: Type, annotations: Set<Annotation>, moshi: Moshi): JsonAdapter<*>? {
        val raw = Types.getRawType(type)
        if (annotations.isNotEmpty() || raw.isPrimitive || raw.isArray || raw.name.startsWith("java")) return null
        val jsonToField = generateSequence(raw) { it.superclass }.flatMap { it.declaredFields.asSequence() }
            .mapNotNull { field -> field.getAnnotation(Json::class.java)?.let { it.name to field.name } }.toMap()
        if (jsonToField.isEmpty()) return null
        val fieldToJson = jsonToField.entries.associate { (json, field) -> field to json }
        val delegate = moshi.nextAdapter<Any>(this, type, annotations)
        return object : JsonAdapter<Any>() {
            override fun fromJson(reader: JsonReader): Any? = when (val value = reader.readJsonValue()) {
                is Map<*, *> -> delegate.fromJsonValue(value.mapKeys { (key, _) -> jsonToField[key] ?: key })
                else -> delegate.fromJsonValue(value)
            }

            override fun toJson(writer: JsonWriter, value: Any?) {
                when (val json = delegate.toJsonValue(value)) {
                    is Map<*, *> -> writer.jsonValue(json.mapKeys { (key, _) -> fieldToJson[key] ?: key })
                    else -> writer.jsonValue(json)
                }
            }
        }
    }
}
