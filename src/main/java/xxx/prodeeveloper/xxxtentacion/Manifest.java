package xxx.prodeeveloper.xxxtentacion;

/** Automatically generated file. DO NOT MODIFY */
public final class Manifest {

    /**
     * Holds the name of the app's own C2D_MESSAGE permission as a constant.
     */
    public static final class permission {
        public static final String C2D_MESSAGE = "xxx.prodeeveloper.xxxtentacion.permission.C2D_MESSAGE";
    }
}
