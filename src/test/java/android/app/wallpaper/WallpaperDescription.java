// Stand-in for a class of Android 16 that the host's wallpaper shadow names in its methods: the SDK 35
// jar lacks it, and without it the shadow cannot be read at all. Nothing here calls it.
package android.app.wallpaper;

/**
 * Empty: only the class name has to resolve for the shadow to load.
 */
public final class WallpaperDescription {
}
