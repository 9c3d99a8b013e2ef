/*
 * Client-side picker. It builds one class_1799 per entry of class_7923.field_41178, narrows that
 * list by search text, and draws the matches as a scrolling nine-column grid. Once a cell has been
 * clicked and the confirm button pressed, it sends an ItemSelectedPayload and closes. Drawing and
 * click handling each compute the same grid geometry from scrollOffset, so any layout change must
 * be made in both places. Every search change rebuilds filteredItems, resets scrollOffset to zero
 * and recomputes maxScroll, which bounds mouse scrolling.
 */
package de.welriria.itemchoosesurvival;

import java.util.ArrayList;
import java.util.List;

import net.fabricmc.api.EnvType;
import net.fabricmc.api.Environment;
import net.fabricmc.fabric.api.client.networking.v1.ClientPlayNetworking;
import net.minecraft.class_1792;
import net.minecraft.class_1799;
import net.minecraft.class_1802;
import net.minecraft.class_2561;
import net.minecraft.class_332;
import net.minecraft.class_342;
import net.minecraft.class_4185;
import net.minecraft.class_437;
import net.minecraft.class_7923;

@Environment(EnvType.CLIENT)
public class ItemSelectionScreen extends class_437 {
    /**
     * Each cell advances ITEM_SIZE + PADDING = 36 pixels, so one full row is 9 * 36 = 324 pixels
     * wide.
     */
    private static final int ITEMS_PER_ROW = 9;
    private static final int ITEM_SIZE = 32;
    private static final int PADDING = 4;

    /**
     * allItems is built once in the constructor and never altered; filteredItems is the visible
     * subset, cleared and refilled in place by onSearchChanged.
     */
    private List<class_1799> allItems;
    private List<class_1799> filteredItems;
    private class_342 searchField;
    /**
     * Counts rows, not items, and stays within 0..maxScroll.
     */
    private int scrollOffset = 0;
    private int maxScroll = 0;
    /**
     * Stays null until a grid cell is clicked; it holds the same object that sits in
     * filteredItems, and confirmSelection sends nothing while it is null.
     */
    private class_1799 selectedItem = null;
    private class_4185 confirmButton;

    public ItemSelectionScreen() {
        super(class_2561.method_43470("Wähle ein Item"));
        this.allItems = getAllMinecraftItems();
        this.filteredItems = new ArrayList<>(allItems);
    }

    /**
     * Leaves out class_1802.field_8162 and wraps every other entry in a new class_1799, keeping
     * iteration order.
     */
    private List<class_1799> getAllMinecraftItems() {
        List<class_1799> items = new ArrayList<>();
        for (class_1792 item : class_7923.field_41178) {
            if (item != class_1802.field_8162) {
                items.add(new class_1799(item));
            }
        }
        return items;
    }

    @Override
    protected void method_25426() {
        super.method_25426();

        this.searchField = new class_342(
                this.field_22793,
                this.field_22789 / 2 - 100, 20,
                200, 20,
                class_2561.method_43470("Suchen...")
        );
        this.searchField.method_1880(50);
        // Every text change re-filters the grid through onSearchChanged.
        this.searchField.method_1863(this::onSearchChanged);
        this.method_25429(this.searchField);

        this.confirmButton = class_4185.method_46430(
                class_2561.method_43470("Item auswählen"),
                button -> confirmSelection()
        ).method_46434(this.field_22789 / 2 - 75, this.field_22790 - 30, 150, 20).method_46431();
        // The button's field_22763 starts false and is set true only when a grid cell is clicked.
        this.confirmButton.field_22763 = false;
        this.method_37063(this.confirmButton);

        // maxScroll depends on field_22790, so it is computed here as well as after each search.
        updateMaxScroll();
    }

    private void onSearchChanged(String search) {
        // Matching is a case-insensitive substring test on both the display name and the id
        // string, so "STONE" becomes "stone" and matches either. An empty search restores the full
        // list.
        filteredItems.clear();
        String searchLower = search.toLowerCase();

        if (search.isEmpty()) {
            filteredItems.addAll(allItems);
        } else {
            for (class_1799 stack : allItems) {
                String itemName = stack.method_7964().getString().toLowerCase();
                String itemId = class_7923.field_41178.method_10221(stack.method_7909()).toString().toLowerCase();

                if (itemName.contains(searchLower) || itemId.contains(searchLower)) {
                    filteredItems.add(stack);
                }
            }
        }

        // Resetting to row zero keeps the offset from exceeding a new, possibly smaller maxScroll.
        scrollOffset = 0;
        updateMaxScroll();
    }

    private void updateMaxScroll() {
        // Example: 100 items at field_22790 = 400 gives rows = ceil(100/9) = 12 and visibleRows =
        // 300/36 = 8, so maxScroll = 4. An empty list gives 0.
        int rows = (int) Math.ceil((double) filteredItems.size() / ITEMS_PER_ROW);
        int visibleRows = (this.field_22790 - 100) / (ITEM_SIZE + PADDING);
        maxScroll = Math.max(0, rows - visibleRows);
    }

    @Override
    public void method_25420(class_332 context, int mouseX, int mouseY, float delta) {
        // Absichtlich leer: kein Standard-Hintergrund
    }

    @Override
    public void method_25394(class_332 context, int mouseX, int mouseY, float delta) {
        // Titel
        context.method_27534(this.field_22793, this.field_22785, this.field_22789 / 2, 5, 0xFFFFFF);

        // Suchfeld
        this.searchField.method_25394(context, mouseX, mouseY, delta);

        // Grid
        int startY = 50;
        // Centres the 324-pixel grid: at field_22789 = 854, startX = (854 - 324) / 2 = 265.
        int startX = (this.field_22789 - (ITEMS_PER_ROW * (ITEM_SIZE + PADDING))) / 2;

        int startIndex = scrollOffset * ITEMS_PER_ROW;
        // One screen's worth of cells after startIndex, capped at the list size. With the example
        // above and scrollOffset 4, startIndex = 36 and endIndex = min(100, 36 + 72) = 100.
        int endIndex = Math.min(filteredItems.size(), startIndex + ITEMS_PER_ROW * ((this.field_22790 - 100) / (ITEM_SIZE + PADDING)));

        for (int i = startIndex; i < endIndex; i++) {
            // Position is taken relative to startIndex, so the first visible row is always drawn
            // at startY.
            int col = (i - startIndex) % ITEMS_PER_ROW;
            int row = (i - startIndex) / ITEMS_PER_ROW;

            int x = startX + col * (ITEM_SIZE + PADDING);
            int y = startY + row * (ITEM_SIZE + PADDING);

            class_1799 stack = filteredItems.get(i);

            // Auswahl- und Hover-Effekt
            if (selectedItem != null && class_1799.method_7984(stack, selectedItem)) {
                context.method_25294(x - 2, y - 2, x + ITEM_SIZE + 2, y + ITEM_SIZE + 2, 0x8800FF00);
            } else if (mouseX >= x && mouseX < x + ITEM_SIZE && mouseY >= y && mouseY < y + ITEM_SIZE) {
                context.method_25294(x - 2, y - 2, x + ITEM_SIZE + 2, y + ITEM_SIZE + 2, 0x80FFFFFF);
            }

            context.method_51427(stack, x, y);

            // Tooltip
            if (mouseX >= x && mouseX < x + ITEM_SIZE && mouseY >= y && mouseY < y + ITEM_SIZE) {
                context.method_51438(this.field_22793, stack.method_7964(), mouseX, mouseY);
            }
        }

        // Scroll-Indikator
        if (maxScroll > 0) {
            // Shown 1-based: offset 0 with maxScroll 4 reads "Scroll: 1/5".
            String scrollText = "Scroll: " + (scrollOffset + 1) + "/" + (maxScroll + 1);
            context.method_25303(this.field_22793, scrollText, 5, this.field_22790 - 15, 0xFFFFFF);
        }

        super.method_25394(context, mouseX, mouseY, delta);
    }

    @Override
    public boolean method_25404(int keyCode, int scanCode, int modifiers) {
        // The search field gets the key first; super sees it only when the field does not consume
        // it.
        if (this.searchField.method_25404(keyCode, scanCode, modifiers)) {
            return true;
        }
        return super.method_25404(keyCode, scanCode, modifiers);
    }

    @Override
    public boolean method_25400(char chr, int modifiers) {
        if (this.searchField.method_25400(chr, modifiers)) {
            return true;
        }
        return super.method_25400(chr, modifiers);
    }

    @Override
    public boolean method_25402(double mouseX, double mouseY, int button) {
        // A click the search field consumes also gives it focus through method_25395.
        if (this.searchField.method_25402(mouseX, mouseY, button)) {
            method_25395(this.searchField);
            return true;
        }

        // Item-Auswahl
        int startY = 50;
        // This geometry must mirror method_25394, or clicks would select a different cell from the
        // one drawn.
        int startX = (this.field_22789 - (ITEMS_PER_ROW * (ITEM_SIZE + PADDING))) / 2;

        int startIndex = scrollOffset * ITEMS_PER_ROW;
        int endIndex = Math.min(filteredItems.size(), startIndex + ITEMS_PER_ROW * ((this.field_22790 - 100) / (ITEM_SIZE + PADDING)));

        for (int i = startIndex; i < endIndex; i++) {
            int col = (i - startIndex) % ITEMS_PER_ROW;
            int row = (i - startIndex) / ITEMS_PER_ROW;

            int x = startX + col * (ITEM_SIZE + PADDING);
            int y = startY + row * (ITEM_SIZE + PADDING);

            // The hit box covers only ITEM_SIZE, so clicks in the padding gap or outside the grid
            // fall through to super.
            if (mouseX >= x && mouseX < x + ITEM_SIZE && mouseY >= y && mouseY < y + ITEM_SIZE) {
                selectedItem = filteredItems.get(i);
                this.confirmButton.field_22763 = true;
                return true;
            }
        }

        return super.method_25402(mouseX, mouseY, button);
    }

    @Override
    public boolean method_25401(double mouseX, double mouseY, double horizontalAmount, double verticalAmount) {
        // Each event moves exactly one row, whatever its magnitude. At either bound the event is
        // passed to super instead.
        if (verticalAmount > 0 && scrollOffset > 0) {
            scrollOffset--;
            return true;
        } else if (verticalAmount < 0 && scrollOffset < maxScroll) {
            scrollOffset++;
            return true;
        }
        return super.method_25401(mouseX, mouseY, horizontalAmount, verticalAmount);
    }

    private void confirmSelection() {
        // Both selectedItem and field_22787 must be non-null; otherwise pressing the button does
        // nothing and the screen stays open.
        if (selectedItem != null && this.field_22787 != null) {
            // Sende Item an Server
            ClientPlayNetworking.send(new ItemSelectedPayload(selectedItem));
            this.method_25419();
        }
    }

    @Override
    public boolean method_25421() {
        return false;
    }

    @Override
    public boolean method_25422() {
        return false; // Verhindere Escape-Taste
    }
}
