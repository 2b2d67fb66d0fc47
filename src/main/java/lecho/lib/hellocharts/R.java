package lecho.lib.hellocharts;

public final class R {
    private R() {
    }

    public static final class attr {
        private attr() {
        }

        public static final int separationDate = 0x7f040179;
    }

    public static final class styleable {
        private styleable() {
        }

        public static final int[] helloChart = {
                0x7f040179
        };

        public static final int helloChart_separationDate = 0;
    }
}
