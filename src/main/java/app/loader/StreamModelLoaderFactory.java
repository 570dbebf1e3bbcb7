package app.loader;

import java.io.InputStream;

import loaders.LoaderFactory;

/* Factory that wraps input streams in {@link StreamDataLoader} instances. */
public final class StreamModelLoaderFactory implements DataLoaderFactory {
    public final LoaderFactory loaderFactory;

    public StreamModelLoaderFactory(LoaderFactory loaderFactory) {
        this.loaderFactory = loaderFactory;
    }

    @Override
    public final Class getDataClass() {
        return InputStream.class;
    }

    @Override
    public final DataLoader buildLoader(Object o) {
        // The cast throws ClassCastException for anything but an InputStream, the type that
        // getDataClass reports to callers.
        InputStream stream = (InputStream) o;
        return new StreamDataLoader(stream, loaderFactory);
    }
}
