// Stand-in for Minecraft 1.21.1 (not the game): Screen.
package net.minecraft;

public abstract class class_437 implements class_4068, class_364 {
    protected final class_2561 field_22785;
    protected class_310 field_22787;
    protected class_327 field_22793;
    public int field_22789;
    public int field_22790;

    protected class_437(class_2561 title) {
        this.field_22785 = title;
    }

    public final void method_25423(class_310 client, int width, int height) {
        this.field_22787 = client;
        this.field_22793 = client.field_1772;
        this.field_22789 = width;
        this.field_22790 = height;
        method_25426();
    }

    protected void method_25426() {
    }

    @Override
    public void method_25394(class_332 context, int mouseX, int mouseY, float delta) {
    }

    public void method_25393() {
    }

    public boolean method_25421() {
        return true;
    }

    public void method_25432() {
    }

    public void method_25419() {
        field_22787.method_1507(null);
    }

    /** Escape (256) closes the screen. */
    @Override
    public boolean method_25404(int keyCode, int scanCode, int modifiers) {
        // Escape closes the screen here even when method_25421 gives false; the game's screen
        // checks that first.
        if (keyCode == 256) {
            method_25419();
            return true;
        }
        return false;
    }
}
