/*
 * Binds each bank account from BankListModel to a row and keeps a single selection in the shared
 * flags list, which holds "1" or "0" per row in the same order as the accounts. Checkbox taps
 * rewrite flags and report the row to User_Bank_List.check_list. The set-default and delete
 * buttons report their row to check_bank and delete_button. The adapter writes flags but never
 * calls notify itself.
 */
package com.bridenia.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.bridenia.activtyfiles.User_Bank_List;
import com.bridenia.model.BankListModel;
import com.solberen.loan.databinding.MultiBankBinding;

import java.util.ArrayList;

/**
 * One row per bank account. Ticking a row's checkbox selects it ("1" in flags) and shows its set
 * default (btnSign) and delete buttons; the default account is marked.
 */
public class Bank_list_Adapter extends RecyclerView.Adapter<Bank_list_Adapter.ViewHolder> {
    private BankListModel model;
    private User_Bank_List activity;
    /**
     * Must be at least as long as the account list, because onBindViewHolder reads
     * flags.get(position) for every row.
     */
    private ArrayList<String> flags;

    public Bank_list_Adapter(BankListModel model, User_Bank_List activity, ArrayList<String> flags) {
        this.model = model;
        this.activity = activity;
        this.flags = flags;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ViewHolder(MultiBankBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false));
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        final MultiBankBinding row = holder.row;
        BankListModel.BankDetail bank = model.getBankDetails().get(position);
        row.bankName.setText(bank.getBankName());
        row.accountNumber.setText(bank.getAccountNumber());
        row.brachName.setText(bank.getIfsc());
        row.userName.setText(bank.getAccountHolderName());
        // The default marker and its icon show only for the default account.
        row.defult.setVisibility(bank.isDefault() ? View.VISIBLE : View.GONE);
        row.dImg.setVisibility(bank.isDefault() ? View.VISIBLE : View.GONE);
        boolean selected = "1".equals(flags.get(position));
        row.checkBank.setChecked(selected);
        row.buttonLayout.setVisibility(selected ? View.VISIBLE : View.GONE);
        // Set-default is hidden for the account that is already the default.
        row.btnSign.setVisibility(bank.isDefault() ? View.GONE : View.VISIBLE);
        row.checkBank.setOnClickListener(v -> {
            // The position is read at tap time rather than captured at bind, so a moved row
            // reports its current index.
            int at = holder.getAdapterPosition();
            // Every flag is rewritten so at most one row holds "1": checking row 2 of [1,0,0]
            // gives [0,0,1], and unchecking a row gives all zeros.
            for (int i = 0; i < flags.size(); i++) {
                flags.set(i, i == at && row.checkBank.isChecked() ? "1" : "0");
            }
            activity.check_list(at);
        });
        row.btnSign.setOnClickListener(v -> activity.check_bank(holder.getAdapterPosition()));
        row.deleteButton.setOnClickListener(v -> activity.delete_button(holder.getAdapterPosition()));
    }

    @Override
    public int getItemCount() {
        return model.getBankDetails().size();
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        MultiBankBinding row;

        public ViewHolder(MultiBankBinding row) {
            super(row.getRoot());
            this.row = row;
        }
    }
}
