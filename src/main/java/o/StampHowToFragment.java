/*
 * Fragment that lists a loyalty program followed by its benefits in a RecyclerView, showing either
 * the receipt benefits or the food-court benefits. newInstance creates it and stores the program
 * and the isReceipt flag through property delegates. onViewCreated then builds the item list from
 * both, so they must be set before the view is created. The adapter is built from a factory with a
 * program delegate and a benefit delegate whose link taps go through OpenBenefitLinkCallback.
 */
package o;

import android.os.Bundle;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.List;

import pl.ixvenia.datasource.model.response.loyaltycard.Benefit;
import pl.ixvenia.datasource.model.response.loyaltycard.Program;
import pl.ixvenia.prd.R;

public final class StampHowToFragment extends Fragment {

    public static final Companion Companion = new Companion(null);

    /**
     * Index 0 describes program and index 1 describes isReceipt; the getters and setters pick
     * these by position, so the order must stay as it is.
     */
    static final PropertyHandle[] $$delegatedProperties = {PropertyReferences.mutableProperty(
        new MutablePropertyRef(
        StampHowToFragment.class, "program",
        "getProgram()Lpl/ixvenia/datasource/model/response/loyaltycard/Program;",
        0))
        , PropertyReferences.mutableProperty(new MutablePropertyRef(
        StampHowToFragment.class, "isReceipt", "isReceipt()Z",
        0))};

    private final PropertyDelegate program$delegate = FactoryHolder.newDelegate();
    private final PropertyDelegate isReceipt$delegate = FactoryHolder.newDelegate();
    private final LazyValue adapter$delegate;
    public StampHowToFragment(){
        // Passing the layout id makes Fragment inflate fragment_stamp_howto itself, and setupList
        // later finds the list in that view.
        super(R.layout.fragment_stamp_howto);
        final class AdapterFactory extends LambdaBase implements NoArgFunction {
            @Override
            public Object invoke() {
                return createAdapter();
            }

            public final DelegateAdapter createAdapter() {
                DelegateAdapter adapter = new DelegateAdapter();
                StampHowToFragment fragment = StampHowToFragment.this;
                AdapterDelegate[] delegates = new AdapterDelegate[2];
                delegates[0] = new ProgramDelegate();
                OpenBenefitLinkCallback linkCallback = new OpenBenefitLinkCallback(fragment);
                delegates[1] = new BenefitDelegate(linkCallback);
                adapter.setDelegates(delegates);
                return adapter;
            }

            AdapterFactory() {
                super(0);
            }
        }
        // createAdapter is not called in the constructor; the factory is handed to LazyValues.of,
        // and getAdapter reads the adapter from it.
        adapter$delegate = LazyValues.of(new AdapterFactory());
    }

    /**
     * Static bridges through which Companion.newInstance reaches the private setters.
     */
    public static final void access$setReceipt(StampHowToFragment fragment, boolean isReceipt) {
        fragment.setReceipt(isReceipt);
    }

    public static final void access$setProgram(StampHowToFragment fragment, Program program) {
        fragment.setProgram(program);
    }

    private Program getProgram(){
        return (Program) program$delegate.getValue(this , $$delegatedProperties[0]);
    }

    private void setProgram(Program program){
        program$delegate.setValue(this, $$delegatedProperties[0], program);
    }

    private void setReceipt(boolean isReceipt) {
        isReceipt$delegate.setValue(this, $$delegatedProperties[1], isReceipt);
    }

    private boolean isReceipt() {
        return (Boolean)isReceipt$delegate.getValue(this, $$delegatedProperties[1]);
    }

    private DelegateAdapter getAdapter(){
        return (DelegateAdapter)adapter$delegate.getValue();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        NullChecks.checkParameter(view, "");
        super.onViewCreated(view, savedInstanceState);
        this.setupList();
    }

    /**
     * Builds the items with the program first and the chosen benefits after it. With isReceipt
     * true and three receipt benefits the list has four items; a null benefit list leaves only the
     * program.
     */
    private void setupList() {
        View view = this.getView();
        RecyclerView recyclerView = (RecyclerView)(view == null ? null : view.findViewById(ViewIds.id.stampHowtoList));
        DelegateAdapter adapter = this.getAdapter();
        ArrayList<Object> items = new ArrayList();
        items.add(this.getProgram());
        ArrayList benefits = new ArrayList();
        List<Benefit> programBenefits;
        // Only one of the two benefit lists is shown; the flag chooses receipts or food courts.
        if(this.isReceipt()) {
            programBenefits = this.getProgram().getBenefitsReceipts();
            if(programBenefits != null) {
                benefits.addAll(programBenefits);
            }
        } else {
            programBenefits = this.getProgram().getBenefitsFoodcourts();
            if(programBenefits != null) {
                benefits.addAll(programBenefits);
            }
        }

        items.addAll(benefits);
        adapter.setItems(items);
        UnitValue unit = UnitValue.INSTANCE;
        recyclerView.setAdapter(adapter);
    }

    public static final StampHowToFragment newInstance(Program program, boolean isReceipt) {
        return Companion.newInstance(program, isReceipt);
    }

    public static final class Companion {
        private Companion() {
        }

        /**
         * Creates the fragment and sets both properties before returning it, so it is ready when
         * onViewCreated reads them.
         */
        public final StampHowToFragment newInstance(Program program, boolean isReceipt) {
            NullChecks.checkParameter(program,"");
            StampHowToFragment fragment = new StampHowToFragment();
            StampHowToFragment.access$setProgram(fragment, program);
            StampHowToFragment.access$setReceipt(fragment, isReceipt);
            return fragment;
        }

        public Companion(ConstructorMarker marker) {
            this();
        }
    }
}
