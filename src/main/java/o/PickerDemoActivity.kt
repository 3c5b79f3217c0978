/*
 * Builds a demo screen that fills a set of custom widgets with fixed or random sample data and
 * wires a few of them to clicks, a date dialog and a validation message. onCreate configures the
 * window and then calls setupViews, which populates the widgets and hands off to the date, gift
 * card, graph and brand setup steps. The date field and its dialog share one Calendar, so each
 * pick becomes the starting date for the next one. A companion helper rebuilds one brand field
 * from a character table, guarding a shared loop counter with a lock.
 */
package o

import pl.ixvenia.prd.R
import android.app.DatePickerDialog
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.MotionEvent
import android.view.View
import android.widget.DatePicker
import android.widget.Toast
import pl.ixvenia.datasource.model.core.wallet.Card
import pl.ixvenia.datasource.model.core.wallet.GiftCard
import pl.ixvenia.datasource.model.response.CoreBrandModel
import pl.ixvenia.datasource.model.response.IconType
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Locale
import java.util.Random
import androidx.appcompat.widget.AppCompatButton as ClickButton
import app.ChoiceLayout as OptionWidget
import app.KeyboardDismisser as TouchEventHandler
import app.TextInputView as InputField
import o.BrandCircleView as BrandWidget
import o.BrandItemView as BrandDataWidget
import o.CashbackGraphView as GraphWidget
import o.SectionItemView as SectionWidget
import o.SelectionView as SimpleListWidget
import o.WalletCardView as CardWidget
import o.WindowUtils as WindowConfigurator
import o.setShortLabel as ShortLabel

class PickerDemoActivity: BaseActivity() {

    /**
     * Holds the character table and its decoder; the init block fills the table when the companion
     * is first loaded, so it is set before decodeString can read it.
     */
    companion object {
        private lateinit var decodeTable: CharArray

        init {
            initDecodeTable()
        }

        /**
         * Callers use this to start the screen without naming the class themselves.
         */
        fun createIntent(context: Context): Intent {
            return Intent(context, PickerDemoActivity::class.java)
        }

        /**
         * Replaces the whole table; decodeString reads only whatever array is in place when it
         * runs.
         */
        @kotlin.jvm.JvmStatic
        fun initDecodeTable() {
            decodeTable = charArrayOf('\u0018')
        }

        // Rebuilds a string from a slice of the character table.
        @kotlin.jvm.JvmStatic
        private fun decodeString(reverse: Boolean, flags: ByteArray?, params: IntArray): String {
            // DecodeState.index is a counter shared by every call, so the whole decode runs under
            // DecodeState.lock to keep concurrent calls from advancing each other's loops.
            synchronized(DecodeState.lock) {
                // params must hold at least four values, in the order offset, length, shift and
                // rotation.
                val offset = params[0]
                val n = params[1]
                val m = params[2]
                val rotation = params[3]
                val table = decodeTable
                var destArr = CharArray(n)
                // Throws if offset plus n runs past the end of the table.
                System.arraycopy(table, offset, destArr, 0, n)
                // When flags is given it needs at least n entries; each output char is twice the
                // input code plus the flag bit, minus the previous output char, so each step
                // depends on the one before.
                if (flags != null) {
                    val destArr2 = CharArray(n)
                    DecodeState.index = 0
                    var previous: Char = 0.toChar()
                    while (DecodeState.index < n) {
                        destArr2[DecodeState.index] =
                            if (flags[DecodeState.index].toInt() == 1) ((destArr[DecodeState.index].code shl 1) + 1 - previous.code).toChar() else ((destArr[DecodeState.index].code shl 1) - previous.code).toChar()
                        previous = destArr2[DecodeState.index]
                        DecodeState.index = DecodeState.index + 1
                    }
                    destArr = destArr2
                }
                // Rotates left by rotation: with n = 5 and rotation = 2, "abcde" becomes "cdeab",
                // because the first two chars move to the tail and the rest shift to the front.
                if (rotation > 0) {
                    val destArr3 = CharArray(n)
                    System.arraycopy(destArr, 0, destArr3, 0, n)
                    val split = n - rotation
                    System.arraycopy(destArr3, 0, destArr, split, rotation)
                    System.arraycopy(destArr3, rotation, destArr, 0, split)
                }
                // The reversal runs after the rotation, so swapping these two steps would give a
                // different string.
                if (reverse) {
                    val destArr4 = CharArray(n)
                    DecodeState.index = 0
                    while (DecodeState.index < n) {
                        destArr4[DecodeState.index] = destArr[n - DecodeState.index - 1]
                        DecodeState.index = DecodeState.index + 1
                    }
                    destArr = destArr4
                }
                // Subtracts the shift from every char code as the last step; params[2] is the same
                // value as m.
                if (m > 0) {
                    DecodeState.index = 0
                    while (DecodeState.index < n) {
                        destArr[DecodeState.index] =
                            (destArr[DecodeState.index].code - params[2]).toChar()
                        DecodeState.index = DecodeState.index + 1
                    }
                }
                return String(destArr)
            }
        }
    }

    override fun getLayoutId(): Int {

        return pl.ixvenia.prd.R.layout.activity_netflix_all_controls
    }

    /**
     * The window is configured and the widgets are filled only after the base class has finished
     * its own onCreate.
     */
    override fun onCreate(localBundle: Bundle?) {
        super.onCreate(localBundle)
        WindowConfigurator.configure(window)
        setupViews()
    }

    private fun setupViews() {

        findViewById<BrandWidget>(R.id.brandWidget).setBrand(
            "Lidl",
            "https://upload.wikimedia.org/wikipedia/commons/thumb/9/91/Lidl-Logo.svg/142px-Lidl-Logo.svg.png"
        )

        findViewById<OptionWidget>(R.id.optionSelectWidget)
            .setData(listOf("OptionSelectWidget", "Option2"))

        // Only the first item gets the extra text and flag arguments; the rest use the
        // single-argument form.
        findViewById<ListWidget>(R.id.cityListWidget).setData(
            listOf(
                CityItem("Sobienie Kie\u0142czewskie Pierwsze", "pierwszy", true),
                CityItem("Warszawa"),
                CityItem("Ełk"),
                CityItem("Mokra Prawa"),
                CityItem("Łódź"),
                CityItem("Kraków"),
                CityItem("Gorzów Wielkopolski")
            )
        )

        // The toast reads the list's selection when the button is tapped, not when the listener is
        // attached.
        findViewById<ClickButton>(R.id.showSelectionButton)
            .setOnClickListener { view ->
                showToast(this, view)
            }

        findViewById<SimpleListWidget>(R.id.citySimpleList).setSimpleData(
            listOf(
                "Warszawa",
                "Kraków",
                "Łódź",
                "Brennisteinsfjöll",
                "Wrocław",
                "Gdańsk",
                "Eyjafjallajökull",
                "Katowice",
                "Poznań",
                "Lublin",
                "Rzeszów"
            )
        )

        findViewById<SimpleListWidget>(R.id.genderSimpleList).setSimpleData(
            listOf("Mężczyzna", "Kobieta")
        )

        // Same options as the list above plus a third entry, so both lengths can be seen side by
        // side.
        findViewById<SimpleListWidget>(R.id.genderExtendedSimpleList).setSimpleData(
            listOf("Mężczyzna", "Kobieta", "???")
        )

        findViewById<ClickButton>(R.id.validationButton).setOnClickListener { view ->
            updateGiftDetails(this, view)
        }

        // These steps run in this order after the widgets above are filled, each looking up its
        // own view.
        setupDatePicker()
        setupGiftCard()
        setupGraph()
        setupBrand()
    }

    /**
     * Shows the city list's current selection as a long toast; the clicked view plays no part in
     * the text.
     */
    private fun showToast(basicListActivity: PickerDemoActivity, view: View) {
        Toast.makeText(
            basicListActivity,
            basicListActivity.findViewById<ListWidget>(R.id.cityListWidget)
                .selectedValuesText(),
            Toast.LENGTH_LONG
        ).show()
    }

    /**
     * Each tap sets the same fixed error message on the validation field, whatever it holds.
     */
    private fun updateGiftDetails(picker: PickerDemoActivity, view: View) {
        picker.findViewById<InputField>(R.id.validationInputField)
            .setValidationError("Błąd walidacji")
    }

    private fun setupDatePicker() {

        // Shared by the dialog opener and the listener, so the dialog reopens on the last date
        // chosen.
        val c: Calendar = Calendar.getInstance()
        val dropdown = findViewById<InputField>(R.id.dateInputField)

        val dateSetListener = DatePickerDialog.OnDateSetListener { datePicker, nYear, nMonth, nDay ->
            updateDate(c, this, datePicker, nYear, nMonth, nDay)
        }

        dropdown.setTextInputListener {
            val year = c.get(Calendar.YEAR)
            val month = c.get(Calendar.MONTH)
            val day = c.get(Calendar.DAY_OF_MONTH)
            val alertDialogstyle = pl.ixvenia.prd.R.style.MySpinnerDatePickerStyle
            val datePickerDialog = DatePickerDialog(this, alertDialogstyle, dateSetListener, year, month, day)
            datePickerDialog.show()
        }
    }

    /**
     * The month comes in zero-based, as Calendar.MONTH expects, and the formatter prints it
     * one-based: nMonth 0 shows as "01".
     */
    private fun updateDate(c: Calendar, thisRef: PickerDemoActivity, datePicker: DatePicker, nYear: Int, nMonth: Int, nDay: Int) {
        c.set(Calendar.YEAR, nYear)
        c.set(Calendar.MONTH, nMonth)
        c.set(Calendar.DAY_OF_MONTH, nDay)

        // Day and month are padded to two digits and joined with dots.
        val dateFormat = SimpleDateFormat("dd.MM.yyyy", Locale.getDefault())
        thisRef.findViewById<InputField>(R.id.dateInputField).setText(dateFormat.format(c.time))

    }

    private fun setupGiftCard() {
        val giftCardWidget = findViewById<CardWidget>(R.id.giftCardWidget)

        // A fixed card with sample images, a title, an amount label and a white colour.
        giftCardWidget.setCardData(GiftCard("123", Card.Visualization(
            "https://images.example/imageautoresize/v2/L2dpZnRjYXJkLWFzc2V0cy93YWxsZXQvY2FyZC1hY3RpdmUucG5n0/",
            "https://images.example/imageautoresize/v2/L2dpZnRjYXJkLWFzc2V0cy93YWxsZXQvbG9nby1nb29kaWUucG5n0/",
            null,
            "eKarta podarunkowa",
            "150 zł",
            "#FFFFFF"
        )))
    }

    private fun setupGraph() {
        val graphWidget = findViewById<GraphWidget>(R.id.graphWidget)
        graphWidget.setGraphData(20, 10.0, 8.0)
    }

    private fun setupBrand() {
        // Drawn once so the icon type and the amount label always agree; the other booleans below
        // are drawn on their own.
        val hasCashback = Random().nextBoolean()
        findViewById<SectionWidget>(R.id.sectionWidget)
            .setSectionData(ShortLabel("Ulubione"), 0)
        findViewById<BrandDataWidget>(R.id.brandDataWidget).setBrandData(
            CoreBrandModel(
                "https://mall.example/app/uploads/wayfinder/url_logo/4763.jpg",
                Random().nextBoolean(),
                if (hasCashback) IconType.CashbackIcon else IconType.Undefined,
                if (hasCashback) "20 zl" else null,
                "3 okazje",
                decodeString(
                    false,
                    byteArrayOf(1),
                    intArrayOf(0, 1, 0, 1)
                ).intern(),
                "New balance",
                Random().nextBoolean(),
                false,
                null,
                null,
                false,
                false
            ), { }, "", null
        )
    }

    /**
     * The base dispatch runs first so child views get the event; the handler then receives that
     * result with the event, and what it returns is what this method returns.
     */
    override fun dispatchTouchEvent(event: MotionEvent): Boolean {
        return TouchEventHandler.onDispatchTouchEvent(
            this,
            super.dispatchTouchEvent(event),
            event
        )
    }
}
