package unnamed;

import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;

/** A type token: `type` is the generic argument its subclass gives (read as Gson's TypeToken does). */
public class TypeHolder<T> {
    public final Type type;

    public TypeHolder() {
        type = ((ParameterizedType) getClass().getGenericSuperclass()).getActualTypeArguments()[0];
    }
}
