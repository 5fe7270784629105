/*
 * Mutable state for one row. The name is fixed at construction, and the selected, scanned and risk
 * flags all start false. Each flag is set on its own, since nothing here ties one to another.
 */
package antivirus;

/** One line of the antivirus scan list. */
public class ScanItem {
    private final String name;
    private boolean selected;
    private boolean scanned;
    private boolean risk;

    public ScanItem(String name) {
        this.name = name;
    }

    public String getName() {
        return name;
    }

    public boolean isSelected() {
        return selected;
    }

    public void setSelected(boolean selected) {
        this.selected = selected;
    }

    public boolean isScanned() {
        return scanned;
    }

    public void setScanned(boolean scanned) {
        this.scanned = scanned;
    }

    public boolean isRisk() {
        return risk;
    }

    public void setRisk(boolean risk) {
        this.risk = risk;
    }
}
