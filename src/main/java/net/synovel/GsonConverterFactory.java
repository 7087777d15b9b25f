package net.synovel;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.lang.annotation.Annotation;
import java.lang.reflect.Type;
import java.util.Objects;

import okhttp3.ResponseBody;

import retrofit2.Converter;
import retrofit2.Retrofit;

/**
 * Converter factory that turns response bodies into objects with Gson.
 */
public class GsonConverterFactory extends Converter.Factory {
    /**
     * Creates an instance backed by a default {@link Gson}.
     */
    public static GsonConverterFactory create() {
        return create(new Gson());
    }

    /**
     * Creates an instance backed by the given {@code gson}, which must not be null.
     */
    public static GsonConverterFactory create(Gson gson) {
        Objects.requireNonNull(gson, "gson == null");
        return new GsonConverterFactory(gson);
    }

    /**
     * One instance is shared by every converter this factory creates.
     */
    public final Gson gson;

    /**
     * Unlike create(Gson), this constructor does not reject a null gson.
     */
    public GsonConverterFactory(Gson gson) {
        this.gson = gson;
    }

    @Override
    public Converter<ResponseBody, ?> responseBodyConverter(Type type, Annotation[] annotations, Retrofit client) {
        // A new converter is made per call. TypeToken keeps generic arguments so parameterized
        // types can be read. The annotations and client are not used.
        return new GsonResponseBodyConverter<>(gson, TypeToken.get(type));
    }

}
